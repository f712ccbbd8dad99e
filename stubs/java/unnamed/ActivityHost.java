package unnamed;

import android.app.Activity;

// Stand-in for the component activity: an Activity that owns a view-model store and a saved-state
// registry.
public abstract class ActivityHost extends Activity implements RegistryOwner {
   private final ViewModelStoreHolder store = new ViewModelStoreHolder();
   private final StateRegistry registry = new StateRegistry();

   public ViewModelStoreHolder getViewModelStore() {
      return store;
   }

   @Override
   public StateRegistry savedStateRegistry() {
      return registry;
   }
}
