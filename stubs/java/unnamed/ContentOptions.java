package unnamed;

// Stand-in for the UI runtime's options of labelled content.
public interface ContentOptions {
}
