/*
 * Builds the browser's top bar and, when the shown folder lies strictly below the volume root, a
 * row of breadcrumbs. One object fills three roles. As a two-argument composable it draws the bar
 * and the crumbs, and passes itself both as the bar's actions and as the crumbs' click handler. As
 * a three-argument composable it draws those actions. As a one-argument function it turns a
 * clicked crumb into a navigation to that crumb's path.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The browser's top bar: title, back, the volumes button and the settings menu, then below the
 * volume root the path's breadcrumbs (a crumb is its label and path; a click opens the path).
 */
public final class TopBarContent implements Function1, Function2, Function3 {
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
         ArrayList crumbs = new ArrayList<>();
         String current = volume != null ? UiSupport.normalize(volume.path) : null;
         String folder = UiSupport.normalize(path);
         // Crumbs appear only when isUnder holds and the folder is not the root itself. For
         // example, root "/r" and folder "/r/A/B" give the substring "A/B" from index 3, so the
         // crumbs are (volumeLabel, "/r"), ("A", "/r/A") and ("B", "/r/A/B").
         if (current != null && !folder.equals(current) && UiSupport.isUnder(current, folder)) {
            crumbs.add(new Pair(volumeLabel, current));
            for (String segment : folder.substring(current.length() + 1).split("/")) {
               current = current + "/" + segment;
               crumbs.add(new Pair(segment, current));
            }
         }
         // The group key differs by whether crumbs exist, so each branch keeps its own slots in
         // the composer.
         c.startReplaceGroup(crumbs.isEmpty() ? -1193390812 : -1193390813);
         if (!crumbs.isEmpty()) {
            FileBrowserUi.ItemsSection(crumbs, this, c, 0);
         }
         c.endGroup(false);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // The bar's actions, in its row: the volumes button and the settings menu.
   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
         LayoutApi.iconButton(0, ComposeApi.rememberLambda(-1193390814, new ContentLambda(15, com.sageloch.atlas.R.drawable.ic_storage), c), onShowVolumes,
               c, null, null, null, false);
         FileBrowserUi.SettingsMenu(prefs, c, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // A crumb's click.
   @Override
   public Object invoke(Object crumb) {
      // Each crumb is a Pair of label and path, so second is the path handed to onNavigate.
      return onNavigate.invoke(((Pair) crumb).second);
   }
}
