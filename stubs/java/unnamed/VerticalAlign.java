package unnamed;

/**
 * Stand-in for the UI runtime's vertical alignment: bias -1 is top, 0 center, 1 bottom.
 */
public final class VerticalAlign {
   public final float bias;

   public VerticalAlign(float bias) {
      this.bias = bias;
   }
}
