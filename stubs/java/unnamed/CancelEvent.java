package unnamed;

/** Stand-in for the UI runtime's interaction event: a flow interaction was cancelled. */
public final class CancelEvent implements Event {
}
