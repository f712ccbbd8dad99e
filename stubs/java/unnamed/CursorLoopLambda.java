package unnamed;

// Stand-in for the UI runtime's cursor blink loop: shows the cursor, then toggles it every half second while it blinks.
public final class CursorLoopLambda extends SuspendLambda implements Function2 {
   public final CursorAnimation animation;
   public final int variant;
   private int label;

   public CursorLoopLambda(CursorAnimation animation, Continuation completion, int variant) {
      super(2, completion);
      this.animation = animation;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((CursorLoopLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new CursorLoopLambda(animation, completion, variant);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ValueState visible = animation.visible;
      if (label == 0) {
         visible.setValue(true);
         if (!animation.blinks) {
            return Unit.INSTANCE;
         }
         label = 1;
      } else {
         visible.setValue(!(Boolean) visible.getValue());
      }
      Object waited;
      while ((waited = ContinuationSupport.delay(500L, this)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
         visible.setValue(!(Boolean) visible.getValue());
      }
      return waited;
   }
}
