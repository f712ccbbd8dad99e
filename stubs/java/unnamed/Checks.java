package unnamed;

// Stand-in for the language runtime's precondition helper of layout code.
public final class Checks {
   private Checks() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
