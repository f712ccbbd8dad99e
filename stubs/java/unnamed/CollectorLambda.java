package unnamed;

/**
 * Stand-in for the flow runtime's collector lambdas over three captured values, picked by mode:
 * 0 passes each value read from a FlowSource to a ValueState (when there is one) and a collector; 1
 * gathers an interaction source's lifecycle events in a list and reports each to an EventHandler,
 * with the scope as owner when it is one.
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
   @SuppressWarnings("unchecked")
   public Object emit(Object value, Continuation continuation) {
      if (mode == 0) {
         if (third != null) {
            ((ValueState) third).setValue(value);
         }
         return ((FlowSink) first).emit(value, continuation);
      }
      ((java.util.List<Object>) first).add(value);
      ((EventHandler) third).handle(second instanceof EventOwner ? (EventOwner) second : null, (EventKind) value);
      return Unit.INSTANCE;
   }
}
