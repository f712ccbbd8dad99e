package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stand-in for the UI runtime's resource helpers and spacer.
 */
public final class ResourceApi {
   public static String stringResource(int id, UiComposer composer) {
      return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(id);
   }

   /**
    * An empty layout node that takes the size its modifier gives it.
    */
   public static void spacer(UiComposer composer, UiModifier modifier) {
      composer.startNode(-72882467, BoxLayout.boxPolicy(UiConstants.topStart, false), modifier);
      composer.endNode();
   }
}
