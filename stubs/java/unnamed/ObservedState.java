package unnamed;

/**
 * Stand-in for the snapshot system's state object that a snapshot flow observes: reading its value
 * tells the current snapshot's read observer (Snapshots.notifyRead).
 */
public interface ObservedState {
   Object getValue();
}
