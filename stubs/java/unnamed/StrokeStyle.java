package unnamed;

// Stand-in for the graphics library's draw style: a stroke of width, or fill when width is 0.
public final class StrokeStyle {
   public final float width;

   public StrokeStyle(float width) {
      this.width = width;
   }
}
