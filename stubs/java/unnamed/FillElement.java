package unnamed;

/**
 * Stand-in for the UI runtime's fill modifier: direction 0 fills the height, 1 the width, 2 both,
 * each to fraction of the space offered.
 */
public final class FillElement implements UiModifier {
   public final int direction;
   public final float fraction;

   public FillElement(int direction, float fraction) {
      this.direction = direction;
      this.fraction = fraction;
   }
}
