package unnamed;

// Stand-in for the UI runtime's text style.
public interface StyleSpec {
}
