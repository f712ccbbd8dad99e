package unnamed;

/**
 * Stand-in for the flow runtime's channel-backed flow: collecting it starts a producer coroutine
 * in context that runs collectTo into a channel of capacity, and emits what the channel receives.
 */
public abstract class BufferedFlow {
   /** What a full buffer does with a new element. */
   public enum Overflow {
      SUSPEND, DROP_OLDEST, DROP_LATEST
   }

   public final CoroutineContext context;
   public final int capacity;
   public final Overflow onBufferOverflow;

   protected BufferedFlow(CoroutineContext context, int capacity, Overflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   /** Sends the flow's values into the producer's channel. */
   public abstract Object collectTo(ProducerCoroutine producer, Continuation continuation);
}
