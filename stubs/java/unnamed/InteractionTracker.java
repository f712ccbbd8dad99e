package unnamed;

// Stand-in for the UI runtime's interaction source that a node collects press interactions from.
public interface InteractionTracker {
}
