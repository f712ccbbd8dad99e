package unnamed;

// Stand-in for the UI runtime's minimum widths (dp) of a menu item's icon slots.
public final class IconSizes {
   public static final float COMPACT = 24.0F;
   public static final float WIDE = 48.0F;

   private IconSizes() {
   }
}
