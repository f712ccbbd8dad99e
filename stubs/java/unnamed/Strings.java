package unnamed;

// Stand-in for the language runtime's string helpers.
public final class Strings {
   private Strings() {
   }

   // True when the text is empty or only whitespace.
   public static boolean isBlank(String text) {
      return text.isBlank();
   }
}
