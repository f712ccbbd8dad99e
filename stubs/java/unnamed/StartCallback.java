package unnamed;

/** Stand-in for the gesture runtime's callback at a drag's start: called with the packed down position. */
public interface StartCallback extends GestureCallback, Function1 {
}
