package unnamed;

/**
 * Stand-in for the UI runtime's composable lambda: a block kept under its group key and run in a
 * restart group of its own, so it can recompose alone. The block takes (composer, changed), or a
 * parameter first.
 */
public final class ComposableLambdaCache implements Function2, Function3 {
   public final int key;
   public final boolean tracked;
   public Object block;

   public ComposableLambdaCache(int key, Object block, boolean tracked) {
      this.key = key;
      this.block = block;
      this.tracked = tracked;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      throw UiComposer.pending();
   }

   @Override
   public Object invoke(Object parameter, Object composer, Object changed) {
      throw UiComposer.pending();
   }
}
