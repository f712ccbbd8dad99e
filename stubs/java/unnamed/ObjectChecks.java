package unnamed;

/**
 * Stand-in for the language runtime's null-safe equality check.
 */
public final class ObjectChecks {
   private ObjectChecks() {
   }

   public static boolean objectsEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
