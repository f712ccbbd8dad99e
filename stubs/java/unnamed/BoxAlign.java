package unnamed;

/**
 * Stand-in for the UI runtime's two-dimensional alignment: each bias runs from -1 (start, top) to 1
 * (end, bottom).
 */
public final class BoxAlign {
   public final float horizontalBias;
   public final float verticalBias;

   public BoxAlign(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }
}
