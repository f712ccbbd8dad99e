package unnamed;

/** Stand-in for the gesture runtime's callback at a drag's end: called with the up change, or null when the drag was cancelled. */
public interface EndCallback extends Function1 {
}
