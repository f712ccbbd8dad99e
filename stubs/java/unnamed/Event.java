package unnamed;

/** Stand-in for the UI runtime's interaction event; ScopedFlowTask counts its kinds. */
public interface Event {
}
