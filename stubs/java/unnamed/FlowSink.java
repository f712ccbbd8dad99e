package unnamed;

/**
 * Stand-in for the flow runtime's collector: receives each value of a flow; emit may suspend.
 */
public interface FlowSink {
   Object emit(Object value, Continuation continuation);
}
