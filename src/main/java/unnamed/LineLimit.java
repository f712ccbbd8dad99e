/*
 * A layout spec carrying one fixed maximum line count.
 */
package unnamed;

public final class LineLimit extends LayoutSpec {
   public final int maxLines;

   public LineLimit(int maxLines) {
      this.maxLines = maxLines;
   }
}
