package unnamed;

/**
 * Two bodies around one callback, by mode: 4 re-runs FileBrowserUi.Button with the arguments of its
 * last run, 7 the volume list's top bar whose close button calls the callback.
 */
public final class LambdaWithCallback implements Function2 {
   public final Function0 callback;
   public final int changed;
   public final int mode;

   public LambdaWithCallback(Function0 callback, int mode) {
      this(callback, 0, mode);
   }

   public LambdaWithCallback(Function0 callback, int changed, int mode) {
      this.callback = callback;
      this.changed = changed;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      if (mode == 4) {
         FileBrowserUi.Button(callback, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      throw new UnsupportedOperationException("waits for the volume list (issue 5)");
   }
}
