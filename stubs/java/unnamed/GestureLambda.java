/*
 * Calls onPress once with the press state and the down's position as an offset, suspending when
 * onPress suspends; variant is only copied into each new instance.
 */
package unnamed;

/** Stand-in for the gesture runtime's task that runs onPress with the press state and the down position. */
public final class GestureLambda extends SuspendLambda implements Function2 {
   public final PressCallback onPress;
   public final PressState state;
   public final PointerChange down;
   public final int variant;
   private int label;

   public GestureLambda(PressCallback onPress, PressState state, PointerChange down, Continuation completion, int variant) {
      super(2, completion);
      this.onPress = onPress;
      this.state = state;
      this.down = down;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((GestureLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new GestureLambda(onPress, state, down, completion, variant);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (label == 0) {
         label = 1;
         if (onPress.invoke(state, new DelayDuration(down.position), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
      }
      return Unit.INSTANCE;
   }
}
