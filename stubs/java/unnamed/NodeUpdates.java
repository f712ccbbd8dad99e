package unnamed;

/**
 * Stand-in for the UI runtime's node updater: applies a setter to the current node when the value
 * differs from the one remembered for it.
 */
public final class NodeUpdates {
   public static void set(NodeSetter setter, UiComposer composer, Object value) {
      if (composer.inserting || !CommonOps.areEqual(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         setter.invoke(composer.node(), value);
      }
   }

   /**
    * Stores the composite key hash on the node, after its policy, locals and key hash are set.
    */
   public static void updateCompositeHash(UiComposer composer) {
      composer.node().compositeHash = composer.compoundKeyHash;
   }
}
