package unnamed;

/** Stand-in for the gesture runtime's suspend onPress: (press state, packed position, continuation). */
public interface PressCallback extends GestureCallback, Function3 {
}
