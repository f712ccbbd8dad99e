package unnamed;

/** Stand-in for the gesture runtime's onTap: called with the packed tap position. */
public interface TapCallback extends GestureCallback, Function1 {
}
