package unnamed;

/**
 * Stand-in for the snapshot flow's readers, picked by mode: 1 reads the current value of an
 * animation state.
 */
public final class ReaderLambda implements Function0 {
   public final int mode;
   public final FlowSource source;

   public ReaderLambda(int mode, FlowSource source) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public Object invoke() {
      return source.getValue();
   }
}
