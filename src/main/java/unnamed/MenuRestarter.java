/*
 * Stored restart block for one SettingsMenu call; the composer invokes it with a composer to
 * recompose that menu alone, using the same prefs object.
 */
package unnamed;

/**
 * Re-runs FileBrowserUi.SettingsMenu with the arguments of its last run.
 */
public final class MenuRestarter implements Function2 {
   public final BrowserPrefs prefs;
   public final int changed;

   public MenuRestarter(BrowserPrefs prefs, int changed) {
      this.prefs = prefs;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // Bit 1 is ORed into the saved flags so the re-run is forced and does not skip.
      FileBrowserUi.SettingsMenu(prefs, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
