package unnamed;

// Stand-in for the UI runtime's decoration box of a text field.
public interface FieldDecoration {
}
