package unnamed;

// Stand-in for the UI runtime's click handler that a text widget takes.
public interface ClickAction extends Function0 {
}
