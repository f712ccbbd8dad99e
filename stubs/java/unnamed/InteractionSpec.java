package unnamed;

// Stand-in for the UI runtime's interaction source that a widget reports presses to.
public interface InteractionSpec {
}
