package unnamed;

/** Stand-in for the gesture runtime's drag settings. */
public interface GestureConfig {
}
