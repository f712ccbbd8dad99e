package unnamed;

/** Stand-in for the UI runtime's interaction event: a view lost the interaction. */
public final class ViewRemove implements Event {
}
