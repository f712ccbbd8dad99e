package unnamed;

/**
 * Stand-in for the snapshot flow's readers of an observed state, picked by mode: 1 reads its value.
 */
public final class StateLambda implements Function0 {
   public final ObservedState state;
   public final int mode;

   public StateLambda(ObservedState state, int mode) {
      this.state = state;
      this.mode = mode;
   }

   @Override
   public Object invoke() {
      return state.getValue();
   }
}
