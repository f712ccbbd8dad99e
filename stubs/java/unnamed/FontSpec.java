package unnamed;

// Stand-in for the UI runtime's font family.
public interface FontSpec {
}
