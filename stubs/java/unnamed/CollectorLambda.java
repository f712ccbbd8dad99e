package unnamed;

/**
 * Stand-in for the flow runtime's collector lambdas over three captured values, picked by mode:
 * 0 passes each value read from a FlowSource to a collector and a ValueState; 1 gathers an
 * interaction source's events in a list and reports them to an EventHandler in a scope.
 */
public final class CollectorLambda implements FlowSink {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int mode;

   public CollectorLambda(Object first, Object second, Object third, int mode) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.mode = mode;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }
}
