package unnamed;

/** Stand-in for the UI runtime's interaction event: an observer left. */
public final class ObserverRemove implements Event {
}
