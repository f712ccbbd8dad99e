package unnamed;

import java.util.LinkedHashMap;

// Stand-in for the saved-state handle: a view model's saved values by key.
public final class SavedHandle {
   public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
