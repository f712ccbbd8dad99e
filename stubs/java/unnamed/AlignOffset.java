package unnamed;

/**
 * Stand-in for the UI runtime's arrangement alignment lambda: given the free space (px) and the
 * layout direction, the group's offset. Kind 0 centres horizontally.
 */
public final class AlignOffset implements Function2 {
   public final int kind;

   public AlignOffset(int kind) {
      if (kind != 0) {
         throw new IllegalArgumentException("unknown alignment " + kind);
      }
      this.kind = kind;
   }

   @Override
   public Object invoke(Object freeSpace, Object direction) {
      return Math.round((Integer) freeSpace / 2.0F);
   }
}
