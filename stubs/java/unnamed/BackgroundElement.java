package unnamed;

/**
 * Stand-in for the UI runtime's background modifier: a packed colour in a shape (null: a
 * rectangle), drawn inside the padding that comes before it.
 */
public final class BackgroundElement implements UiModifier {
   public final long color;
   public final ShapeRef shape;

   public BackgroundElement(long color, ShapeRef shape) {
      this.color = color;
      this.shape = shape;
   }
}
