package unnamed;

/** Stand-in for the UI runtime's interaction event: an observer arrived. */
public final class ObserverAdd implements Event {
}
