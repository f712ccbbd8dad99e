package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the saved-state registry: providers by key, and the state restored into it.
public final class StateRegistry {
   public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
   public Bundle restoredState;

   public StateProvider getProvider(String key) {
      return providers.get(key);
   }

   // Hands out the bundle restored for key once; the restored state is dropped when empty.
   public Bundle consumeRestoredStateForKey(String key) {
      if (restoredState == null) {
         return null;
      }
      Bundle state = restoredState.getBundle(key);
      restoredState.remove(key);
      if (restoredState.isEmpty()) {
         restoredState = null;
      }
      return state;
   }

   // The state to save: the restored state that no provider took, and each provider's state by its key.
   public Bundle save() {
      Bundle state = restoredState != null ? new Bundle(restoredState) : new Bundle();
      for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
         state.putBundle(entry.getKey(), entry.getValue().saveState());
      }
      return state;
   }
}
