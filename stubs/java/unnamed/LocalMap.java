package unnamed;

/**
 * Stand-in for the UI runtime's map of the composition locals provided at a point of the tree; a
 * layout node keeps the one it was composed with.
 */
public final class LocalMap {
}
