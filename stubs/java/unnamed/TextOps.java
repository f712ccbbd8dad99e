package unnamed;

import java.util.Objects;

/**
 * Stand-in for the language runtime's text comparisons.
 */
public final class TextOps {
   public static boolean sameText(String text, String other) {
      return Objects.equals(text, other);
   }

   public static boolean startsWith(String text, String prefix) {
      return text.startsWith(prefix);
   }
}
