package unnamed;

/** Stand-in for the gesture runtime's callback at a drag's start. */
public interface StartCallback extends GestureCallback {
}
