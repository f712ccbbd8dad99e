package unnamed;

/**
 * Stand-in for the UI runtime's layout coordinates of the node to bring into view.
 */
public interface LayoutTarget {
}
