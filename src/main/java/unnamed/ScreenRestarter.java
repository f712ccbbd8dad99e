/*
 * Captures one FileBrowserScreen call, from path and volume through the four callbacks, so the
 * composer can recompose just the screen. refreshKey is passed back unchanged, so a re-run sees
 * the same count as the call it repeats.
 */
package unnamed;

import java.util.Map;

/**
 * Re-runs FileBrowserScreen with the arguments of its last run.
 */
public final class ScreenRestarter implements Function2 {
   public final String path;
   public final StorageVolumeInfo volume;
   public final int refreshKey;
   public final Map selection;
   public final Function1 onNavigate;
   public final Function0 onBack;
   public final Function0 onRefresh;
   public final Function0 onShowVolumes;
   public final int changed;

   public ScreenRestarter(String path, StorageVolumeInfo volume, int refreshKey, Map selection, Function1 onNavigate, Function0 onBack,
         Function0 onRefresh, Function0 onShowVolumes, int changed) {
      this.path = path;
      this.volume = volume;
      this.refreshKey = refreshKey;
      this.selection = selection;
      this.onNavigate = onNavigate;
      this.onBack = onBack;
      this.onRefresh = onRefresh;
      this.onShowVolumes = onShowVolumes;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The saved flags with bit 1 set force the screen body to run rather than skip.
      FileBrowserUi.FileBrowserScreen(path, volume, refreshKey, selection, onNavigate, onBack, onRefresh, onShowVolumes, (UiComposer) composer,
            RuntimeHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
