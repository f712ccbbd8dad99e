package unnamed;

// Stand-in for the UI runtime's node operations.
public final class NodeOps {
   private NodeOps() {
   }

   /**
    * Remembers hash in the current slot and applies setter with value to the current node; the
    * caller has already found that the remembered hash differs.
    */
   public static void applyKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
      composer.updateRememberedValue(hash);
      setter.invoke(composer.node(), value);
   }
}
