package unnamed;

// Stand-in for the UI runtime's source of a text widget's content.
public interface ContentSource {
}
