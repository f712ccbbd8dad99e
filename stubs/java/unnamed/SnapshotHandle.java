package unnamed;

// Stand-in for a state snapshot: the observers told of reads and writes of state objects in it.
public final class SnapshotHandle {
   public volatile Function1 readObserver;
   public volatile Function1 writeObserver;
}
