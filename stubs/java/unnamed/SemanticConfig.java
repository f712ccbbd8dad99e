package unnamed;

// Stand-in for the semantics configuration of a node: its properties and whether it merges its
// descendants.
public final class SemanticConfig {
   public final PropertyMap props = new PropertyMap();
   public boolean mergeDescendants;

   public PropertyMap getEntries() {
      return props;
   }

   /** The value of a present key; an absent key is an error. */
   public Object getValue(SemanticKey key) {
      if (!props.contains(key)) {
         throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
      }
      return props.get(key);
   }
}
