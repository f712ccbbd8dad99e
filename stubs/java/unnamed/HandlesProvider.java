package unnamed;

import android.os.Bundle;

// Stand-in for the saved-state handles provider: holds the restored bundles of the view models'
// saved-state handles, by view-model key, until the handles take them.
public final class HandlesProvider implements StateProvider {
   public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
   private final StateRegistry registry;
   private boolean restored;
   public Bundle restoredState;

   public HandlesProvider(StateRegistry registry) {
      this.registry = registry;
   }

   // Takes this provider's restored state from the registry, once.
   public void restore() {
      if (!restored) {
         Bundle state = registry.consumeRestoredStateForKey(KEY);
         Bundle merged = new Bundle();
         if (restoredState != null) {
            merged.putAll(restoredState);
         }
         if (state != null) {
            merged.putAll(state);
         }
         restoredState = merged;
         restored = true;
      }
   }
}
