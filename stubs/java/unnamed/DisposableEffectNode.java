package unnamed;

/**
 * Stand-in for the UI runtime's disposable effect: the composer remembers it, runs the effect when
 * it enters the composition and the effect's disposal (a Function0) when it leaves.
 */
public final class DisposableEffectNode implements RememberObserver {
   public final Function1 effect;
   public Object disposal;

   public DisposableEffectNode(Function1 effect) {
      this.effect = effect;
   }

   public void onRemembered() {
      disposal = effect.invoke(this);
   }

   public void onForgotten() {
      Object done = disposal;
      disposal = null;
      if (done != null) {
         ((Function0) done).invoke();
      }
   }
}
