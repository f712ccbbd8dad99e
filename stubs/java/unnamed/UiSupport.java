package unnamed;

/**
 * Stand-in for the UI runtime's support helpers: modifier materialization, and the path helpers
 * that the screens use.
 */
public final class UiSupport {
   /**
    * No element of the stand-in is a composed modifier, so every chain is already material.
    */
   public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
      return modifier;
   }

   /**
    * Drops trailing slashes; the root stays "/".
    */
   public static String normalize(String path) {
      int end = path.length();
      while (end > 1 && path.charAt(end - 1) == '/') {
         end--;
      }
      return path.substring(0, end);
   }

   /**
    * True when path is root itself or lies below it.
    */
   public static boolean isUnder(String root, String path) {
      String base = normalize(root);
      String target = normalize(path);
      return target.equals(base) || target.startsWith(base.endsWith("/") ? base : base + "/");
   }

   /**
    * The last segment of the path: DCIM for /storage/emulated/0/DCIM/.
    */
   public static String displayName(String path) {
      String normalized = normalize(path);
      return normalized.substring(normalized.lastIndexOf('/') + 1);
   }

   /**
    * The node's touch bounds in root coordinates; empty when the node is detached. With
    * minimumTarget they grow evenly to the minimum touch target (48 dp) where smaller; clip cuts
    * them to the root.
    */
   public static RectBounds touchBounds(ModifierNodeBase node, boolean minimumTarget, boolean clip) {
      NodeCoordinator coordinator = node.coordinator;
      if (!node.attached || coordinator == null) {
         return new RectBounds(0.0F, 0.0F, 0.0F, 0.0F);
      }
      LayoutCoordinator root = LayoutCoords.findRoot(coordinator);
      RectBounds box = root.boundingBoxOf(coordinator, false);
      if (minimumTarget) {
         float min = 48.0F * android.content.res.Resources.getSystem().getDisplayMetrics().density;
         float padX = Math.max(0.0F, (min - (box.right - box.left)) / 2.0F);
         float padY = Math.max(0.0F, (min - (box.bottom - box.top)) / 2.0F);
         box = new RectBounds(box.left - padX, box.top - padY, box.right + padX, box.bottom + padY);
      }
      return clip ? box.intersect(new RectBounds(0.0F, 0.0F, (int) (root.size >> 32), (int) root.size)) : box;
   }

   /** A saved-state handle over the restored state, or else the default args. */
   public static SavedHandle createHandle(android.os.Bundle restored, android.os.Bundle defaults) {
      android.os.Bundle source = restored != null ? restored : defaults;
      SavedHandle handle = new SavedHandle();
      if (source != null) {
         for (String key : source.keySet()) {
            handle.values.put(key, source.get(key));
         }
      }
      return handle;
   }
}
