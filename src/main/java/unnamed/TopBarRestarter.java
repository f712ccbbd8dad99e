package unnamed;

/**
 * Re-runs FileBrowserUi.TopBar with the arguments of its last run.
 */
public final class TopBarRestarter implements Function2 {
   public final String title;
   public final Function0 onBack;
   public final Function3 actions;
   public final int changed;
   public final int defaults;

   // mode: the body this lambda runs; TopBar's is 2.
   public TopBarRestarter(String title, Function0 onBack, Function3 actions, int changed, int defaults, int mode) {
      this.title = title;
      this.onBack = onBack;
      this.actions = actions;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      FileBrowserUi.TopBar(title, onBack, actions, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
