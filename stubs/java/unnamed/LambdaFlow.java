package unnamed;

/**
 * Stand-in for the flow runtime's flows built from a lambda, picked by mode: 17 runs block with the
 * collector as its receiver each time it is collected.
 */
public final class LambdaFlow implements EventSource {
   public final int mode;
   public final Function2 block;

   public LambdaFlow(int mode, Function2 block) {
      this.mode = mode;
      this.block = block;
   }

   @Override
   public Object collect(FlowSink collector, Continuation continuation) {
      return block.invoke(collector, continuation);
   }
}
