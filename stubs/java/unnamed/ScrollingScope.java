package unnamed;

// Stand-in for the UI runtime's receiver scope of labelled content.
public interface ScrollingScope {
}
