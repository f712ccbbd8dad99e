package unnamed;

/**
 * The settings menu's items (mode 2): sort key, descending, folders first and show hidden, each a
 * ToggleMenuItem that writes prefs.
 */
public final class PrefsMenuContent implements Function3 {
   public final int mode;
   public final BrowserPrefs prefs;

   public PrefsMenuContent(int mode, BrowserPrefs prefs) {
      this.mode = mode;
      this.prefs = prefs;
   }

   @Override
   public Object invoke(Object columnScope, Object composer, Object changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
