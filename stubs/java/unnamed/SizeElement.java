package unnamed;

/**
 * Stand-in for the UI runtime's size modifiers, in dp: an exact width and height, or the smallest
 * ones; NaN leaves that one free.
 */
public final class SizeElement implements UiModifier {
   public final float width;
   public final float height;
   public final float minWidth;
   public final float minHeight;

   public SizeElement(float width, float height, float minWidth, float minHeight) {
      this.width = width;
      this.height = height;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
   }
}
