package unnamed;

/**
 * Stand-in for the UI runtime's press handler of an interaction modifier.
 */
public interface PressHandler {
}
