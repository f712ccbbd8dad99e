package unnamed;

/** Stand-in for the pointer-input runtime's frame test: true when no pointer of the frame is pressed. */
public final class PointerFrameChecks {
   private PointerFrameChecks() {
   }

   public static boolean test(PointerFrame frame) {
      if (frame != null) {
         for (PointerChange change : frame.changes) {
            if (change.pressed) {
               return false;
            }
         }
      }
      return true;
   }
}
