package unnamed;

/** Stand-in for the gesture runtime's callback on each drag move. */
public interface MoveCallback extends GestureCallback {
}
