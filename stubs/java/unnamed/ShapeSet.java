package unnamed;

/**
 * Stand-in for the UI runtime's theme shapes.
 */
public final class ShapeSet {
   public final ShapeRef small;
   public final ShapeRef medium;

   public ShapeSet(ShapeRef small, ShapeRef medium) {
      this.small = small;
      this.medium = medium;
   }
}
