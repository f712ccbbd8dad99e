package unnamed;

/**
 * Stand-in for the UI runtime's padding values: start, top, end and bottom in dp.
 */
public final class Insets {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public Insets(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   public float leftPadding(LayoutDir direction) {
      return direction == LayoutDir.Ltr ? start : end;
   }

   public float rightPadding(LayoutDir direction) {
      return direction == LayoutDir.Ltr ? end : start;
   }
}
