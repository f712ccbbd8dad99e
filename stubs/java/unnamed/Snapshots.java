package unnamed;

// Stand-in for the snapshot system, reduced to its global snapshot: a state object keeps one
// record, read and written in place, and the global snapshot's observers hear of each access.
// Nested and mutable snapshots with record chains wait for the snapshot system (issue 8).
public final class Snapshots {
   public static final Object lock = new Object();
   private static final SnapshotHandle global = new SnapshotHandle();

   public static SnapshotHandle currentSnapshot() {
      return global;
   }

   public static StateListRecord current(StateListRecord first) {
      return first;
   }

   public static StateListRecord readable(StateListRecord first, StateListHolder state) {
      Function1 observer = global.readObserver;
      if (observer != null) {
         observer.invoke(state);
      }
      return first;
   }

   public static StateListRecord writable(StateListRecord first, StateListHolder state, SnapshotHandle snapshot) {
      return first;
   }

   public static void notifyWrite(SnapshotHandle snapshot, StateListHolder state) {
      Function1 observer = snapshot.writeObserver;
      if (observer != null) {
         observer.invoke(state);
      }
   }
}
