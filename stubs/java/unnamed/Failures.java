package unnamed;

/** Stand-in for the language runtime's failure helper of compiled coroutine bodies. */
public final class Failures {
   private Failures() {
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }
}
