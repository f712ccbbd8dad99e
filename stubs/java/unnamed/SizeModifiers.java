package unnamed;

/**
 * Stand-in for the UI runtime's size modifiers.
 */
public final class SizeModifiers {
   public static final FillElement fillWidth = new FillElement(1, 1.0F);
   public static final FillElement fillSize = new FillElement(2, 1.0F);

   public static UiModifier size(UiModifier modifier, float size) {
      return modifier.then(new SizeElement(size, size, Float.NaN, Float.NaN));
   }

   public static UiModifier width(float width) {
      return new SizeElement(width, Float.NaN, Float.NaN, Float.NaN);
   }

   public static UiModifier height(UiModifier modifier, float height) {
      return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, Float.NaN));
   }

   /**
    * Smallest width and height (dp) of a node whose content is smaller; bit 2 of defaults leaves the
    * height free.
    */
   public static UiModifier sizedDefault(float minWidth, float minHeight, int defaults) {
      return new SizeElement(Float.NaN, Float.NaN, minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight);
   }
}
