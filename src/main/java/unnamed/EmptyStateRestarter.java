/*
 * Holds EmptyState's arguments so that a restart scope can call it again.
 */
package unnamed;

/**
 * Re-runs FileBrowserUi.EmptyState with the arguments of its last run.
 */
public final class EmptyStateRestarter implements Function2 {
   public final int iconRes;
   public final String message;
   public final UiModifier modifier;
   public final Function2 content;
   public final int changed;
   public final int defaults;

   public EmptyStateRestarter(int iconRes, String message, UiModifier modifier, Function2 content, int changed, int defaults) {
      this.iconRes = iconRes;
      this.message = message;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // Sets the low changed bit before re-running, keeps defaults unchanged, and passes the same
      // icon, message, modifier and content.
      FileBrowserUi.EmptyState(iconRes, message, modifier, content, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
