package unnamed;

// Stand-in for the UI runtime's interaction source that a node collects press interactions from: StartEvent a press, StopEvent its release, CancelEvent its cancel.
public interface InteractionTracker {
   SharedEvents getEvents();
}
