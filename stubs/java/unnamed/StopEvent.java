package unnamed;

/** Stand-in for the UI runtime's interaction event: a flow interaction stopped. */
public final class StopEvent implements Event {
}
