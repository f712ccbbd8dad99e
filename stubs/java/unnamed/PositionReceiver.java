package unnamed;

/**
 * Stand-in for the pointer input runtime's scope that a pointer handler runs in.
 */
public interface PositionReceiver {
}
