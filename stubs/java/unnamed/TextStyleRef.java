package unnamed;

/**
 * Stand-in for the UI runtime's text style: size and line height in sp, weight 100 to 900.
 */
public final class TextStyleRef {
   public final float fontSize;
   public final float lineHeight;
   public final int fontWeight;

   public TextStyleRef(float fontSize, float lineHeight, int fontWeight) {
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.fontWeight = fontWeight;
   }
}
