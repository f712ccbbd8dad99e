package unnamed;

// Stand-in for the language runtime's require() failure.
public final class Assertions {
   public static void requireFailed(String message) {
      throw new IllegalArgumentException(message);
   }
}
