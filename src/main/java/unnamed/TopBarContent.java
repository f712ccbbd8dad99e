package unnamed;

/**
 * The browser's top bar: title, back, the path's breadcrumbs, the volumes button and the settings
 * menu.
 */
public final class TopBarContent implements Function2 {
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
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
