package unnamed;

/**
 * Stand-in for the UI runtime's rounded corner shape; the radius is in dp.
 */
public final class ShapeRef {
   public final float cornerRadius;

   public ShapeRef(float cornerRadius) {
      this.cornerRadius = cornerRadius;
   }
}
