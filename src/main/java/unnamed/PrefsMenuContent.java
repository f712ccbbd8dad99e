package unnamed;

import com.sageloch.atlas.R;

/**
 * The settings menu, by mode: 2 its items (sort by name, size, date or type, descending, folders
 * first, show hidden), each a ToggleMenuItem; 10 to 16 the toggle of one item, which writes prefs.
 */
public final class PrefsMenuContent implements Function1, Function3 {
   private static final int[] LABELS = {R.string.sort_name, R.string.sort_size, R.string.sort_date, R.string.sort_type, R.string.sort_descending,
         R.string.folders_first, R.string.show_hidden};
   public final int mode;
   public final BrowserPrefs prefs;

   public PrefsMenuContent(int mode, BrowserPrefs prefs) {
      this.mode = mode;
      this.prefs = prefs;
   }

   @Override
   public Object invoke(Object columnScope, Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
         SortConfig config = prefs.sortConfig();
         boolean[] checked = {config.key == SortKey.Name, config.key == SortKey.Size, config.key == SortKey.Date, config.key == SortKey.Type,
               config.descending, config.foldersFirst, prefs.showHidden()};
         for (int i = 0; i < LABELS.length; i++) {
            Object toggle = c.rememberedValue();
            if (toggle == ComposerMarkers.EMPTY) {
               toggle = new PrefsMenuContent(10 + i, prefs);
               c.updateRememberedValue(toggle);
            }
            FileBrowserUi.ToggleMenuItem(ResourceApi.stringResource(LABELS[i], c), checked[i], (Function1) toggle, c, 0);
         }
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // A sort key is chosen whatever checked says; the others take it.
   @Override
   public Object invoke(Object checked) {
      boolean on = (Boolean) checked;
      if (mode == 16) {
         prefs.setShowHidden(on);
      } else {
         SortConfig config = prefs.sortConfig();
         prefs.setSortConfig(new SortConfig(mode < 14 ? SortKey.values()[mode - 10] : config.key, mode == 14 ? on : config.descending,
               mode == 15 ? on : config.foldersFirst));
      }
      return Unit.INSTANCE;
   }
}
