package unnamed;

/**
 * The browser's top bar: title, back, the path's breadcrumbs, the volumes button and the settings
 * menu.
 */
public final class TopBarContent implements Function2, Function3 {
   public final String title;
   public final Function0 onBack;
   public final StorageVolumeInfo volume;
   public final String volumeLabel;
   public final String path;
   public final Function1 onNavigate;
   public final BrowserPrefs prefs;
   public final Function0 onShowVolumes;

   public TopBarContent(String title, Function0 onBack, StorageVolumeInfo volume, String volumeLabel, String path, Function1 onNavigate,
         BrowserPrefs prefs, Function0 onShowVolumes) {
      this.title = title;
      this.onBack = onBack;
      this.volume = volume;
      this.volumeLabel = volumeLabel;
      this.path = path;
      this.onNavigate = onNavigate;
      this.prefs = prefs;
      this.onShowVolumes = onShowVolumes;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
         FileBrowserUi.TopBar(title, onBack, ComposeApi.rememberLambda(-1193390811, this, c), c, 0, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // The bar's actions, in its row: the settings menu.
   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
         FileBrowserUi.SettingsMenu(prefs, c, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
