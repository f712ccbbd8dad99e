package unnamed;

// Stand-in for the compiler's string template concatenation.
public final class TextJoin {
   public static String join(String a, int b, String c, int d, String e) {
      return a + b + c + d + e;
   }
}
