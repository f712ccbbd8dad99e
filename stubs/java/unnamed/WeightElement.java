package unnamed;

/**
 * Stand-in for the UI runtime's weight modifier: a row or column child's share of the space left;
 * fill makes it take all of its share.
 */
public final class WeightElement implements UiModifier {
   public final float weight;
   public final boolean fill;

   public WeightElement(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }
}
