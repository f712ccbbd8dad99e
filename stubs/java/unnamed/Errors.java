package unnamed;

// Stand-in for the language runtime's argument check (require) of widget code.
public final class Errors {
   private Errors() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
