package unnamed;

import android.graphics.Region;

// Stand-in for the UI runtime's region holder: an android.graphics.Region (kind 18, the only one
// the callers make).
public final class RegionWrapper {
   public final int kind;
   public final Region region = new Region();

   public RegionWrapper(int kind) {
      this.kind = kind;
   }

   public void setBounds(IntBounds bounds) {
      region.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }
}
