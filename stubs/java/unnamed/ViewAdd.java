package unnamed;

/** Stand-in for the UI runtime's interaction event: a view gained the interaction. */
public final class ViewAdd implements Event {
}
