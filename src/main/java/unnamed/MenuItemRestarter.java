package unnamed;

/**
 * Re-runs FileBrowserUi.ToggleMenuItem with the arguments of its last run.
 */
public final class MenuItemRestarter implements Function2 {
   public final String label;
   public final boolean checked;
   public final Function1 onToggle;
   public final int changed;

   // mode: the body this lambda runs; ToggleMenuItem's is 0.
   public MenuItemRestarter(String label, boolean checked, Function1 onToggle, int changed, int mode) {
      this.label = label;
      this.checked = checked;
      this.onToggle = onToggle;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      FileBrowserUi.ToggleMenuItem(label, checked, onToggle, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
