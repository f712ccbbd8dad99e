package unnamed;

import android.os.Bundle;

import java.util.Map;

// Stand-in for the saved-state handles provider: holds the restored bundles of the view models'
// saved-state handles, by view-model key, until the handles take them, and saves the handles' values.
public final class HandlesProvider implements StateProvider {
   public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
   private final StateRegistry registry;
   private final ActivityHost owner;
   private boolean restored;
   public Bundle restoredState;

   public HandlesProvider(StateRegistry registry, ActivityHost owner) {
      this.registry = registry;
      this.owner = owner;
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

   // The restored bundles not yet taken, then each handle's values under its view-model key.
   @Override
   public Bundle saveState() {
      restore();
      Bundle state = restoredState != null ? new Bundle(restoredState) : new Bundle();
      for (Object entry : FileBrowserUi.savedStateHandlesVm(owner).handles.entrySet()) {
         Map.Entry<String, SavedHandle> handle = (Map.Entry<String, SavedHandle>) entry;
         Bundle values = new Bundle();
         for (Map.Entry<String, Object> value : handle.getValue().values.entrySet()) {
            values.putAll(CommonOps.bundleOf(new KeyValuePair[]{new KeyValuePair(value.getKey(), value.getValue())}));
         }
         state.putBundle(handle.getKey(), values);
      }
      return state;
   }
}
