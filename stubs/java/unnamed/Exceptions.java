package unnamed;

/** Stand-in for the language runtime's exception factory; the caller throws what it returns. */
public final class Exceptions {
   private Exceptions() {
   }

   public static IllegalStateException illegalState(String message) {
      return new IllegalStateException(message);
   }
}
