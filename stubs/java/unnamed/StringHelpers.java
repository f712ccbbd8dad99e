package unnamed;

/**
 * Stand-in for the language's string helpers.
 */
public final class StringHelpers {
   private StringHelpers() {
   }

   /** The first index of c in text, or -1. */
   public static int indexOfChar(String text, char c) {
      return text.indexOf(c);
   }
}
