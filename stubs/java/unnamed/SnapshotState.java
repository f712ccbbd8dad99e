package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the snapshot system's global snapshot as the apply loop sees it: the states changed
 * since the last advance, guarded by lock, and the observers told of each applied set.
 */
public final class SnapshotState {
   public static final Object lock = new Object();
   public static final SnapshotState globalSnapshot = new SnapshotState();
   public static final List<Function1> applyObservers = new CopyOnWriteArrayList<>();

   /** States written in this snapshot; null while none is. */
   public Set<Object> changes;

   /** Applies the global snapshot's changes and opens a fresh one. */
   public static void advanceGlobal() {
      Set<Object> applied;
      synchronized (lock) {
         applied = globalSnapshot.changes;
         globalSnapshot.changes = null;
      }
      if (applied != null && !applied.isEmpty()) {
         for (Function1 observer : applyObservers) {
            observer.invoke(applied);
         }
      }
   }
}
