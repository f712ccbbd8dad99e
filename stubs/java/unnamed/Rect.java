package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's rectangle with float edges in pixels.
 */
public final class Rect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /** The overlap of this and other; right < left or bottom < top when they do not meet. */
   public Rect intersect(Rect other) {
      return new Rect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
   }

   private float[] edges() {
      return new float[] {left, top, right, bottom};
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Rect && Arrays.equals(edges(), ((Rect) other).edges());
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(edges());
   }
}
