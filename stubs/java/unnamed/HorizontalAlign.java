package unnamed;

/**
 * Stand-in for the UI runtime's horizontal alignment: bias -1 is start, 0 center, 1 end.
 */
public final class HorizontalAlign {
   public final float bias;

   public HorizontalAlign(float bias) {
      this.bias = bias;
   }
}
