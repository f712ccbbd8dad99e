/*
 * An immutable integer rectangle with value equality; intersect may give an inverted result, which
 * isEmpty reports.
 */
package unnamed;

// Stand-in for the UI runtime's integer rectangle (IntRect).
public final class IntBounds {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public IntBounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public boolean isEmpty() {
      return left >= right || top >= bottom;
   }

   public IntBounds intersect(IntBounds other) {
      return new IntBounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof IntBounds b && left == b.left && top == b.top && right == b.right && bottom == b.bottom;
   }

   @Override
   public int hashCode() {
      return ((left * 31 + top) * 31 + right) * 31 + bottom;
   }

   @Override
   public String toString() {
      return "IntBounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
   }
}
