package unnamed;

/**
 * Stand-in for the UI runtime's painter of a drawable resource.
 */
public final class PainterRef {
}
