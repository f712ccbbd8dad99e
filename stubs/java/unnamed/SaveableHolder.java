package unnamed;

// Stand-in for the UI runtime's holder of the saved state of lazy items.
public interface SaveableHolder {
}
