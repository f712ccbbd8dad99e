package unnamed;

/**
 * Stand-in for the language's data-class helpers (hashCode steps and toString start).
 */
public final class DataClassSupport {
   private DataClassSupport() {
   }

   /** (hash + the value's hash) * multiplier: one step of a data-class hashCode. */
   public static int hashWithBoolean(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }

   public static int hashWithLong(long value, int hash, int multiplier) {
      return (hash + Long.hashCode(value)) * multiplier;
   }

   public static StringBuilder openToString(String a, String b, String c, String d, String e) {
      return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
   }
}
