package unnamed;

/**
 * Stand-in for the pointer input runtime's change of a pointer, as far as its handler reads it:
 * the position (x and y as the float bits of the high and low halves).
 */
public final class PositionChange {
   public final long position;

   public PositionChange(long position) {
      this.position = position;
   }
}
