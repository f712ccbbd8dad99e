package unnamed;

/** Stand-in for the gesture runtime's callback on each drag move: called with the change and the packed drag amount. */
public interface MoveCallback extends GestureCallback, Function2 {
}
