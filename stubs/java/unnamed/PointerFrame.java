package unnamed;

import java.util.List;

/** Stand-in for the pointer-input runtime's event: the changes of every pointer in one frame. */
public final class PointerFrame {
   public final List<PointerChange> changes;

   public PointerFrame(List<PointerChange> changes) {
      this.changes = changes;
   }
}
