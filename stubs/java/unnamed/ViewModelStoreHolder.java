package unnamed;

import java.util.LinkedHashMap;

// Stand-in for the view-model store: view models by key.
public final class ViewModelStoreHolder {
   public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
}
