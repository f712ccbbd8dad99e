package unnamed;

/** Stand-in for the flow runtime's producer scope: a channel to send into and the context to run in. */
public final class ProducerScopeImpl implements CoroutineScope {
   public final ProducerState channel;
   public final CoroutineContext context;

   public ProducerScopeImpl(ProducerState channel, CoroutineContext context) {
      this.channel = channel;
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return context;
   }
}
