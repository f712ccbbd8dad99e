package unnamed;

// Stand-in for the UI runtime's measure policy of a lazy layout.
public interface MeasureProvider {
}
