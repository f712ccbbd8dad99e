package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the language runtime's string helpers.
 */
public final class StringOps {
   /**
    * Splits at every delimiter and keeps empty parts: "a//b" gives a, "" and b.
    */
   public static List split(CharSequence text, char[] delimiters) {
      String delimiterSet = new String(delimiters);
      ArrayList parts = new ArrayList<>();
      int start = 0;
      for (int index = 0; index < text.length(); index++) {
         if (delimiterSet.indexOf(text.charAt(index)) >= 0) {
            parts.add(text.subSequence(start, index).toString());
            start = index + 1;
         }
      }
      parts.add(text.subSequence(start, text.length()).toString());
      return parts;
   }

   public static String trimChar(String text, char trimmed) {
      int start = 0;
      int end = text.length();
      while (start < end && text.charAt(start) == trimmed) {
         start++;
      }
      while (end > start && text.charAt(end - 1) == trimmed) {
         end--;
      }
      return text.substring(start, end);
   }

   public static String removePrefix(String text, String prefix) {
      return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
   }
}
