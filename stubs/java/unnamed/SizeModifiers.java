package unnamed;

/**
 * Stand-in for the UI runtime's size modifiers.
 */
public final class SizeModifiers {
   public static final FillElement fillWidth = new FillElement(1, 1.0F);
   public static final FillElement fillSize = new FillElement(2, 1.0F);

   public static UiModifier size(UiModifier modifier, float size) {
      throw UiComposer.pending();
   }

   public static UiModifier width(float width) {
      throw UiComposer.pending();
   }

   public static UiModifier height(UiModifier modifier, float height) {
      throw UiComposer.pending();
   }

   /**
    * Smallest width and height (dp) of a node whose content is smaller; bit 2 of defaults leaves the
    * height free.
    */
   public static UiModifier sizedDefault(float minWidth, float minHeight, int defaults) {
      throw UiComposer.pending();
   }
}
