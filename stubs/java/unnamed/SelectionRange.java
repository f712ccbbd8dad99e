package unnamed;

// Stand-in for the UI runtime's text range: start in the high 32 bits, end in the low 32 bits.
public final class SelectionRange {
   public final long packed;

   public SelectionRange(long packed) {
      this.packed = packed;
   }

   public static boolean isCollapsed(long packed) {
      return (int) (packed >> 32) == (int) packed;
   }
}
