package unnamed;

/** Stand-in for the UI runtime's interaction event: a flow interaction started. */
public final class StartEvent implements Event {
}
