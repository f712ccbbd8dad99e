package unnamed;

/** Stand-in for the gesture runtime's task that ends a press: variant 1 releases it, 0 cancels it. */
public final class PressReleaseLambda extends SuspendLambda implements Function2 {
   public final PressState state;
   public final int variant;

   public PressReleaseLambda(PressState state, Continuation completion, int variant) {
      super(2, completion);
      this.state = state;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((PressReleaseLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new PressReleaseLambda(state, completion, variant);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Only sets the phase; the gesture runtime's release and cancel also unlock the press mutex.
      state.phase = variant == 1 ? PressState.RELEASED : PressState.CANCELLED;
      return Unit.INSTANCE;
   }
}
