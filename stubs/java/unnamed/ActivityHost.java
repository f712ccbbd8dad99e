package unnamed;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for the component activity: an Activity that owns a view-model store and a saved-state
// registry, enables the saved-state handles when it is made, and saves and restores the registry
// with its instance state.
public abstract class ActivityHost extends Activity implements RegistryOwner {
   private static final String REGISTRY_KEY = "unnamed.ActivityHost.registry";
   private final ViewModelStoreHolder store = new ViewModelStoreHolder();
   private final StateRegistry registry = new StateRegistry();

   public ActivityHost() {
      registry.providers.put(HandlesProvider.KEY, new HandlesProvider(registry, this));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      registry.restoredState = savedInstanceState != null ? savedInstanceState.getBundle(REGISTRY_KEY) : null;
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBundle(REGISTRY_KEY, registry.save());
   }

   public ViewModelStoreHolder getViewModelStore() {
      return store;
   }

   @Override
   public StateRegistry savedStateRegistry() {
      return registry;
   }
}
