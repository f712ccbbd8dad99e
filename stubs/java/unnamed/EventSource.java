package unnamed;

/**
 * Stand-in for the flow runtime's flow: collect hands each value to collector and returns when the
 * flow ends (it may suspend).
 */
public interface EventSource {
   Object collect(FlowSink collector, Continuation continuation);
}
