package unnamed;

// Stand-in for the snapshot system, reduced to its global snapshot: a state object keeps one
// record, read and written in place. A read tells the current snapshot's read observer (the
// read-only snapshot that observeReads enters on this thread, else the global one); a write marks
// the state changed in the global snapshot (SnapshotState) and tells the write observer.
public final class Snapshots {
   public static final Object lock = new Object();
   private static final SnapshotHandle global = new SnapshotHandle();
   private static final ThreadLocal<SnapshotHandle> entered = new ThreadLocal<>();

   public static SnapshotHandle currentSnapshot() {
      SnapshotHandle snapshot = entered.get();
      return snapshot != null ? snapshot : global;
   }

   public static StateListRecord current(StateListRecord first) {
      return first;
   }

   public static StateListRecord readable(StateListRecord first, StateListHolder state) {
      notifyRead(state);
      return first;
   }

   public static StateListRecord writable(StateListRecord first, StateListHolder state, SnapshotHandle snapshot) {
      return first;
   }

   public static void notifyRead(Object state) {
      Function1 observer = currentSnapshot().readObserver;
      if (observer != null) {
         observer.invoke(state);
      }
   }

   public static void notifyWrite(SnapshotHandle snapshot, Object state) {
      synchronized (SnapshotState.lock) {
         SnapshotState globalState = SnapshotState.globalSnapshot;
         if (globalState.changes == null) {
            globalState.changes = new java.util.HashSet<>();
         }
         globalState.changes.add(state);
      }
      Function1 observer = snapshot.writeObserver;
      if (observer != null) {
         observer.invoke(state);
      }
   }

   // Runs block in a read-only snapshot whose reads go to observer.
   public static Object observeReads(Function1 observer, Function0 block) {
      SnapshotHandle snapshot = new SnapshotHandle();
      snapshot.readObserver = observer;
      SnapshotHandle previous = entered.get();
      entered.set(snapshot);
      try {
         return block.invoke();
      } finally {
         entered.set(previous);
      }
   }
}
