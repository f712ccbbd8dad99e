package unnamed;

// Stand-in for the language runtime's throw helpers.
public final class RuntimeSupport {
   public static void noWhenBranch() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
