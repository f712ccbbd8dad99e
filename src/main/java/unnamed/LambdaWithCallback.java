package unnamed;

/**
 * Two bodies around one callback, by mode: 4 re-runs FileBrowserUi.CloseButton with the arguments of its
 * last run, 7 the volume list's top bar whose close button (its action) calls the callback.
 */
public final class LambdaWithCallback implements Function2, Function3 {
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
      UiComposer c = (UiComposer) composer;
      if (mode == 4) {
         FileBrowserUi.CloseButton(callback, c, RuntimeHelpers.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      int flags = (Integer) changedArg;
      if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
         FileBrowserUi.TopBar(ResourceApi.stringResource(com.sageloch.atlas.R.string.volumes_title, c), null, ComposeApi.rememberLambda(-1674417934, this, c),
               c, 0, 2);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changedArg) {
      FileBrowserUi.CloseButton(callback, (UiComposer) composer, 0);
      return Unit.INSTANCE;
   }
}
