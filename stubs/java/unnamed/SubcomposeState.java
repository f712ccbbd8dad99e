package unnamed;

// Stand-in for the UI runtime's subcompose layout state, with its slot reuse policy.
public final class SubcomposeState {
   public final StateHolder policy;

   public SubcomposeState(StateHolder policy) {
      this.policy = policy;
   }
}
