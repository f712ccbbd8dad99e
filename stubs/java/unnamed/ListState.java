package unnamed;

/**
 * Stand-in for the UI runtime's lazy list state: the scroll position, kept across recompositions.
 */
public final class ListState {
}
