package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for the UI runtime's composable lambda: a block kept under its group key and run in a
 * restart group of its own, so it can recompose alone. The block takes (composer, changed), or a
 * parameter first. A new block invalidates the scopes that ran the old one.
 */
public final class ComposableLambdaCache implements Function2, Function3 {
   public final int key;
   public final boolean tracked;
   public Object block;
   private final LinkedHashSet<RestartScope> scopes = new LinkedHashSet<>();

   public ComposableLambdaCache(int key, Object block, boolean tracked) {
      this.key = key;
      this.block = block;
      this.tracked = tracked;
   }

   /** Takes block as the new one; the scopes that ran a different one recompose. */
   void update(Object newBlock) {
      if (block != newBlock) {
         block = newBlock;
         MutableStateRef.invalidateAll(scopes);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return run(null, false, (UiComposer) composer, (Integer) changed);
   }

   @Override
   public Object invoke(Object parameter, Object composer, Object changed) {
      return run(parameter, true, (UiComposer) composer, (Integer) changed);
   }

   // The lambda itself is the first parameter slot, or the second after parameter; its bits say
   // whether it changed since the group last ran.
   private Object run(Object parameter, boolean withParameter, UiComposer composer, int changed) {
      composer.startRestartGroup(key);
      if (tracked) {
         MutableStateRef.recordRead(scopes);
      }
      int dirty = changed | (composer.changed(this) ? withParameter ? 32 : 4 : withParameter ? 16 : 2);
      Object result = withParameter ? ((Function3) block).invoke(parameter, composer, dirty) : ((Function2) block).invoke(composer, dirty);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (next, ignored) -> run(parameter, withParameter, (UiComposer) next, changed | 1);
      }
      return result;
   }
}
