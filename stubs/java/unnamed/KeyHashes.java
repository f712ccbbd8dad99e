package unnamed;

// Stand-in for the UI runtime's current compound key hash, as an int.
public final class KeyHashes {
   private KeyHashes() {
   }

   public static int current(UiComposer composer) {
      return Long.hashCode(composer.compoundKeyHash);
   }
}
