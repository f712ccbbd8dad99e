package unnamed;

/**
 * Stand-in for the UI runtime's receiver scope that a gesture action runs in.
 */
public interface ActionContext {
}
