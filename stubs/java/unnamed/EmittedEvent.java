package unnamed;

/**
 * Stand-in for the UI runtime's interaction event that a body emits to an interaction source.
 */
public interface EmittedEvent {
}
