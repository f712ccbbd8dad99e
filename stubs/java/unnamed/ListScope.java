package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the UI runtime's lazy list scope: the content lambda of a lazy list adds its items
 * here, each under a key and with its content (item scope, composer, changed).
 */
public final class ListScope {
   final ArrayList<Object> keys = new ArrayList<>();
   final ArrayList<Function3> contents = new ArrayList<>();

   public void item(Object key, Function3 content) {
      keys.add(key);
      contents.add(content);
   }
}
