package unnamed;

/** Stand-in for the gesture runtime's drag context: whether a drag waits for the touch slop before it starts. */
public interface GestureContext {
   boolean awaitsTouchSlop();
}
