package unnamed;

/**
 * Stand-in for the UI runtime's item provider lambda of a lazy layout: reads the current provider
 * (a Function0) from the state and calls it, so the newest provider is always used.
 */
public final class ItemProviderLambda implements Function0 {
   public final MutableStateRef state;
   public final int variant;

   public ItemProviderLambda(MutableStateRef state, int variant) {
      this.state = state;
      this.variant = variant;
   }

   @Override
   public Object invoke() {
      return ((Function0) state.getValue()).invoke();
   }
}
