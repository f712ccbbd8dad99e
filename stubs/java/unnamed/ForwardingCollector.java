package unnamed;

/**
 * Stand-in for the flow runtime's forwarding collector: mode 0 hands each value unchanged to
 * downstream.
 */
public final class ForwardingCollector implements FlowSink {
   public final FlowSink downstream;
   public final int mode;

   public ForwardingCollector(FlowSink downstream, int mode) {
      this.downstream = downstream;
      this.mode = mode;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return downstream.emit(value, continuation);
   }
}
