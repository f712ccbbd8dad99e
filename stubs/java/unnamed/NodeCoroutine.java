package unnamed;

/**
 * Stand-in for the UI runtime's interaction collector of a switch thumb: follows the press
 * interactions of its source, sets pressed while a press lasts and measures the thumb again.
 */
public final class NodeCoroutine extends SuspendLambda implements Function2 {
   public final ResizableBox node;
   public final int variant;
   private int presses;
   private boolean started;

   public NodeCoroutine(ResizableBox node, Continuation completion, int variant) {
      super(2, completion);
      this.node = node;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((NodeCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new NodeCoroutine(node, completion, variant);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (started) {
         return Unit.INSTANCE;
      }
      started = true;
      return SharedEvents.collect(node.interactions.getEvents(), (event, continuation) -> {
         presses += event instanceof StartEvent ? 1 : event instanceof StopEvent || event instanceof CancelEvent ? -1 : 0;
         if (node.pressed != presses > 0) {
            node.pressed = presses > 0;
            node.invalidateMeasurement();
         }
         return Unit.INSTANCE;
      }, this);
   }
}
