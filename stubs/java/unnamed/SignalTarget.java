package unnamed;

/** Stand-in for the UI runtime's receiver of collected interaction signals. */
public interface SignalTarget {
}
