package unnamed;

// Stand-in for the UI runtime's window information.
public interface WindowState {
}
