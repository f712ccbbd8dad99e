package unnamed;

/**
 * Stand-in for the flow runtime's collector lambdas over two captured values, picked by mode: 4
 * hands each changed state value to a StateCallback (first) in a scope (second).
 */
public final class ForwardLambda implements FlowSink {
   public final int mode;
   public final Object first;
   public final Object second;

   public ForwardLambda(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      ((StateCallback) first).onChanged((CoroutineScope) second, value);
      return Unit.INSTANCE;
   }
}
