package unnamed;

// Stand-in for the UI runtime's paddings (start, top, end, bottom in dp) of a badge and of a row's text slot.
public final class IconPaddings {
   public static final Insets BADGE = new Insets(4.0F, 0.0F, 4.0F, 0.0F);
   public static final Insets ROW = new Insets(12.0F, 0.0F, 12.0F, 0.0F);

   private IconPaddings() {
   }
}
