package unnamed;

import java.util.Set;

/**
 * Stand-in for the UI runtime's widgets (painter resources), with the browser's dialogs.
 */
public final class Widgets {
   public static PainterRef painterResource(int id, UiComposer composer, int changed) {
      return new PainterRef(id);
   }

   /**
    * The new-folder dialog: names lists the directory's entries, which a new name may not repeat;
    * onConfirm gets the chosen name.
    */
   public static void deleteDialog(Set names, Function0 onDismiss, Function1 onConfirm, Function1 label, UiComposer composer, int changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }

   public static void detailsDialog(FileItem entry, Function0 onDismiss, UiComposer composer, int changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }

   /** The rectangle at offset (float x high, y low) with size (float width high, height low). */
   public static RectBounds rectOf(long offset, long size) {
      float x = Float.intBitsToFloat((int) (offset >> 32));
      float y = Float.intBitsToFloat((int) offset);
      return new RectBounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
   }
}
