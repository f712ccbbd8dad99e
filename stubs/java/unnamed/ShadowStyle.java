package unnamed;

// Stand-in for the text library's shadow: colour (ARGB), offset and blur radius.
public final class ShadowStyle {
   public final int color;
   public final float dx;
   public final float dy;
   public final float blurRadius;

   public ShadowStyle(int color, float dx, float dy, float blurRadius) {
      this.color = color;
      this.dx = dx;
      this.dy = dy;
      this.blurRadius = blurRadius;
   }
}
