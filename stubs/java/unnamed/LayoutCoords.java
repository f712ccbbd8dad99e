package unnamed;

// Stand-in for the UI runtime's layout coordinates helpers.
public final class LayoutCoords {
   public static LayoutCoordinator findRoot(LayoutCoordinator coordinator) {
      while (coordinator.parent != null) {
         coordinator = coordinator.parent;
      }
      return coordinator;
   }

   // Integer size (width high, height low) to float size (float bits, same halves).
   public static long toSize(long intSize) {
      return (long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32 | Float.floatToRawIntBits((int) intSize) & 0xffffffffL;
   }
}
