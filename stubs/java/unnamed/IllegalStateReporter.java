package unnamed;

/** Stand-in for the language runtime's reporter of impossible states: each call throws. */
public final class IllegalStateReporter {
   private IllegalStateReporter() {
   }

   public static void report(String message) {
      throw new IllegalStateException(message);
   }

   /** Reached by a `when` branch that no value can take. */
   public static void unreachable() {
      throw new IllegalStateException("unreachable branch reached");
   }
}
