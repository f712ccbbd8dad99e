package unnamed;

/** Stand-in for the gesture runtime's gesture callbacks (start, move, press, tap). */
public interface GestureCallback {
}
