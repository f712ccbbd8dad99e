package unnamed;

/**
 * Stand-in for the snapshot flow's body: with a collector as receiver it runs reader, emits the
 * value, and again each time a state that reader read changes (equal values are skipped).
 */
public final class FlowBlock implements Function2 {
   public final Function0 reader;

   public FlowBlock(Function0 reader, Continuation completion) {
      this.reader = reader;
   }

   @Override
   public Object invoke(Object collector, Object completion) {
      throw new UnsupportedOperationException("waits for the snapshot system (issue 8)");
   }
}
