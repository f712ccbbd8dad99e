package unnamed;

/** Stand-in for the flow runtime's flow of signals; collect suspends until the flow ends. */
public interface SignalFlow {
   Object collect(SignalCollector collector, Continuation continuation);

   static Object collect(SignalFlow flow, SignalCollector collector, Continuation continuation) {
      return flow.collect(collector, continuation);
   }
}
