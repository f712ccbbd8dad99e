package unnamed;

/**
 * Stand-in for the UI runtime's padding modifier, in dp.
 */
public final class PaddingElement implements UiModifier {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingElement(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }
}
