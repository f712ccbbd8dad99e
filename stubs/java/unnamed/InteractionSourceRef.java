package unnamed;

/**
 * Stand-in for the UI runtime's interaction source: where presses and hovers are published.
 */
public interface InteractionSourceRef {
}
