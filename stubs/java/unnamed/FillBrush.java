package unnamed;

// Stand-in for the graphics library's brush, as a solid colour (ARGB).
public final class FillBrush {
   public final int color;

   public FillBrush(int color) {
      this.color = color;
   }
}
