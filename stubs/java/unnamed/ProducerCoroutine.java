package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the coroutine runtime's producer: the job of a coroutine that sends into channel,
 * and the receiving side of that channel for the flow that reads it. The channel closes when the
 * body ends, with the body's failure if it failed.
 */
public final class ProducerCoroutine extends Job implements ReceivingChannel {
   public final EventChannel channel;

   public ProducerCoroutine(CoroutineContext context, EventChannel channel) {
      super(context, null);
      this.channel = channel;
   }

   @Override
   public void cancel(CancellationException cause) {
      super.cancel(cause);
      channel.cancel(cause);
   }

   @Override
   public void resumeWith(Object result) {
      channel.close(result instanceof ResultKt.Failure ? ((ResultKt.Failure) result).exception : null);
      super.resumeWith(result);
   }

   @Override
   public Object awaitElement(Continuation continuation) {
      return channel.awaitElement(continuation);
   }

   @Override
   public Object take() {
      return channel.take();
   }
}
