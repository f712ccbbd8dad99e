package unnamed;

// Stand-in for the UI runtime's layout coordinates: a placed layout's offset (x, y) in its parent
// coordinator and its size (width in the high 32 bits, height in the low 32).
public class LayoutCoordinator {
   public LayoutCoordinator parent;
   public float x;
   public float y;
   public long size;

   private float rootX() {
      return parent == null ? x : x + parent.rootX();
   }

   private float rootY() {
      return parent == null ? y : y + parent.rootY();
   }

   // The box of source in this coordinator's space; clip cuts it to this coordinator's size.
   public RectBounds boundingBoxOf(LayoutCoordinator source, boolean clip) {
      float left = source.rootX() - rootX();
      float top = source.rootY() - rootY();
      RectBounds box = new RectBounds(left, top, left + (int) (source.size >> 32), top + (int) source.size);
      return clip ? box.intersect(new RectBounds(0.0F, 0.0F, (int) (size >> 32), (int) size)) : box;
   }
}
