package unnamed;

// Stand-in for the language runtime's map helpers.
public final class MapOps {
   // The hash capacity that holds expectedSize entries at load factor 0.75.
   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      }
      if (expectedSize < 3) {
         return expectedSize + 1;
      }
      return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
   }
}
