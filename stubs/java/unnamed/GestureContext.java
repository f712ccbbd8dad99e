package unnamed;

/** Stand-in for the gesture runtime's drag context. */
public interface GestureContext {
}
