package unnamed;

/**
 * One palette of ColorSchemes; each colour is a packed colour long (ColorMath.fromArgb).
 */
public final class ColorSet {
   public final long background;
   public final long surface;
   public final long primary;
   public final long secondary;
   /** Text and icons on background and surface. */
   public final long content;

   public ColorSet(long background, long surface, long primary, long secondary, long content) {
      this.background = background;
      this.surface = surface;
      this.primary = primary;
      this.secondary = secondary;
      this.content = content;
   }
}
