package unnamed;

/** Stand-in for the gesture runtime's task that resets the press state when a new press starts. */
public final class PressResetLambda extends SuspendLambda implements Function2 {
   public final PressState state;
   public final int variant;

   public PressResetLambda(PressState state, Continuation completion, int variant) {
      super(2, completion);
      this.state = state;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((PressResetLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new PressResetLambda(state, completion, variant);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Only sets the phase; the gesture runtime's reset also locks the press mutex.
      state.phase = PressState.PRESSED;
      return Unit.INSTANCE;
   }
}
