package unnamed;

/** Stand-in for the pointer-input runtime's pointer id comparison. */
public final class PointerIds {
   private PointerIds() {
   }

   public static boolean equal(long a, long b) {
      return a == b;
   }
}
