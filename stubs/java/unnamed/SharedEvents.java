package unnamed;

/**
 * Stand-in for the flow runtime's shared flow of an interaction source's events: every collector
 * gets each event emitted after it started; collect never returns.
 */
public class SharedEvents {
   public static Object collect(SharedEvents events, FlowSink collector, Continuation continuation) {
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }
}
