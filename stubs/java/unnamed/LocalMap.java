package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the UI runtime's map of the composition locals provided at a point of the tree; a
 * layout node keeps the one it was composed with.
 */
public final class LocalMap {
   static final LocalMap EMPTY = new LocalMap(new HashMap<>());
   private final HashMap<Object, Object> values;

   private LocalMap(HashMap<Object, Object> values) {
      this.values = values;
   }

   /** This map with each of keys bound to the value at the same index. */
   LocalMap plus(Object[] keys, Object[] newValues) {
      HashMap<Object, Object> map = new HashMap<>(values);
      for (int i = 0; i < keys.length; i++) {
         map.put(keys[i], newValues[i]);
      }
      return new LocalMap(map);
   }

   /** The provided value, or null when nothing above provides local. */
   public Object get(Object local) {
      return values.get(local);
   }
}
