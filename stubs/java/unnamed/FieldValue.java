package unnamed;

// Stand-in for the UI runtime's value of a text field.
public interface FieldValue {
}
