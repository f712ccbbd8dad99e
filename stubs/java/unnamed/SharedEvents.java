package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the flow runtime's shared flow of an interaction source's events, and that source:
 * an event emitted through it reaches every collector that started before; collect never returns
 * (it ends only by cancellation or a collector's failure).
 */
public class SharedEvents implements ContentInvoker {
   private final List<BufferedChannel> collectors = new CopyOnWriteArrayList<>();

   public static Object collect(SharedEvents events, FlowSink collector, Continuation continuation) {
      BufferedChannel channel = new BufferedChannel(Integer.MAX_VALUE, BufferedFlow.Overflow.SUSPEND);
      events.collectors.add(channel);
      try {
         return FlowSupport.emitAll(collector, channel, true, new Continuation() {
            @Override
            public CoroutineContext getContext() {
               return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
               events.collectors.remove(channel);
               continuation.resumeWith(result);
            }
         });
      } catch (RuntimeException | Error e) {
         events.collectors.remove(channel);
         throw e;
      }
   }

   /** Emits value to the collectors; their buffers are unbounded, so this never suspends. */
   @Override
   public Object invoke(Object value, kotlin.coroutines.Continuation<? super Object> continuation) {
      for (BufferedChannel channel : collectors) {
         channel.send(value, null);
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public SharedEvents getEvents() {
      return this;
   }
}
