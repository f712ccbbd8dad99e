package unnamed;

// Stand-in for the UI runtime's snapshot mutable state, as saved state reads it: its value and its
// equality policy.
public interface ObservableState extends ObservedState {
   Object policy();
}
