package unnamed;

/**
 * Stand-in for the snapshot system's state object that a snapshot flow observes.
 */
public interface ObservedState {
}
