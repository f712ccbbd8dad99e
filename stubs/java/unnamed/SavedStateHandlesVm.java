package unnamed;

import java.util.LinkedHashMap;

// Stand-in for the view model that keeps the saved-state handles by view-model key.
public final class SavedStateHandlesVm {
   public final LinkedHashMap handles = new LinkedHashMap();
}
