package unnamed;

import java.util.Set;

/**
 * Stand-in for the snapshot system's global snapshot as the apply loop sees it: the states changed
 * since the last advance, guarded by lock.
 */
public final class SnapshotState {
   public static final Object lock = new Object();
   public static final SnapshotState globalSnapshot = new SnapshotState();

   /** States written in this snapshot; null while none is. */
   public Set<Object> changes;

   /** Applies the global snapshot's changes and opens a fresh one. */
   public static void advanceGlobal() {
      throw new UnsupportedOperationException("waits for the snapshot system (issue 8)");
   }
}
