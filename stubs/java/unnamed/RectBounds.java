package unnamed;

// Stand-in for the UI runtime's float rectangle (Rect).
public final class RectBounds {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public RectBounds(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public boolean isEmpty() {
      return left >= right || top >= bottom;
   }

   public RectBounds intersect(RectBounds other) {
      return new RectBounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof RectBounds b && Float.compare(left, b.left) == 0 && Float.compare(top, b.top) == 0
            && Float.compare(right, b.right) == 0 && Float.compare(bottom, b.bottom) == 0;
   }

   @Override
   public int hashCode() {
      return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
   }

   @Override
   public String toString() {
      // Prints the raw floats in RectBounds(...); the UI runtime's Rect prints Rect.fromLTRB with
      // one decimal each.
      return "RectBounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
   }
}
