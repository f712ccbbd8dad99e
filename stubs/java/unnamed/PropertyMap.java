package unnamed;

import androidx.collection.MutableScatterMap;

// Stand-in for the semantics configuration's property map. It points at androidx.collection's
// MutableScatterMap (final there, so held): metadata, keys and values are that map's
// open-addressing arrays, taken again after every write.
public final class PropertyMap {
   private final MutableScatterMap<SemanticKey, Object> map = new MutableScatterMap<>(6);
   public long[] metadata;
   public Object[] keys;
   public Object[] values;

   public PropertyMap() {
      sync();
   }

   private void sync() {
      metadata = map.metadata;
      keys = map.keys;
      values = map.values;
   }

   public boolean contains(SemanticKey key) {
      return map.contains(key);
   }

   public Object get(SemanticKey key) {
      return map.get(key);
   }

   public void set(SemanticKey key, Object value) {
      map.set(key, value);
      sync();
   }

   // Adds each entry of other: merged by its key's merge policy, or copied as it is.
   public void addAll(PropertyMap other, boolean merge) {
      for (int i = 0; i < other.keys.length; i++) {
         if ((other.metadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
            SemanticKey key = (SemanticKey) other.keys[i];
            Object value = merge ? key.merge(map.get(key), other.values[i]) : other.values[i];
            if (value != null || !merge) {
               set(key, value);
            }
         }
      }
   }
}
