package unnamed;

/**
 * Stand-in for the pointer input runtime's position handler: a suspend body that gets a receiver
 * scope and a position besides its three captured values. It keeps the position in state (a
 * ValueState, when there is one) and runs listener (the onPress PressCallback) with the receiver
 * and the boxed position; source, the node it was made for, is not read.
 */
public final class PositionLambda extends SuspendLambda {
   public final Object source;
   public final Object listener;
   public final Object state;
   public PositionReceiver receiver;
   public long position;
   private int label;

   public PositionLambda(Object source, Object listener, Object state, Continuation completion) {
      super(3, completion);
      this.source = source;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (label != 0) {
         return Unit.INSTANCE;
      }
      label = 1;
      if (state != null) {
         ((ValueState) state).setValue(position);
      }
      Object outcome = ((PressCallback) listener).invoke(receiver, new DelayDuration(position), this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
