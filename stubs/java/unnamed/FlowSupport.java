package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for the flow runtime's helpers (context of a new coroutine, emitAll from a channel) and
 * the language runtime's range.
 */
public final class FlowSupport {
   private FlowSupport() {
   }

   /** from up to, not including, to. */
   public static IntRange until(int from, int to) {
      return RangesKt.until(from, to);
   }

   /** The context of a new coroutine: the scope's context with added over it. */
   public static CoroutineContext newCoroutineContext(CoroutineContext scope, CoroutineContext added, boolean isNewCoroutine) {
      return scope.plus(added);
   }

   /** Emits every element that channel receives to sink; consume cancels the channel afterwards. */
   public static Object emitAll(FlowSink sink, ReceivingChannel channel, boolean consume, Continuation continuation) {
      return new Drain(sink, channel, consume, continuation).step(Unit.INSTANCE);
   }

   /** The receive-and-emit loop of emitAll; it resumes its caller when a step had suspended. */
   private static final class Drain implements Continuation {
      private final FlowSink sink;
      private final ReceivingChannel channel;
      private final boolean consume;
      private final Continuation caller;
      /** Whether the pending step is awaitElement (else an emit or the start). */
      private boolean awaiting;

      Drain(FlowSink sink, ReceivingChannel channel, boolean consume, Continuation caller) {
         this.sink = sink;
         this.channel = channel;
         this.consume = consume;
         this.caller = caller;
      }

      Object step(Object result) {
         try {
            while (true) {
               ResultKt.throwOnFailure(result);
               if (awaiting && result == Boolean.FALSE) {
                  break;
               }
               result = awaiting ? sink.emit(channel.take(), this) : channel.awaitElement(this);
               awaiting = !awaiting;
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
         } catch (Throwable e) {
            if (consume) {
               CancellationException cause = e instanceof CancellationException ? (CancellationException) e : new CancellationException("Channel was consumed, consumer had failed");
               if (cause != e) {
                  cause.initCause(e);
               }
               channel.cancel(cause);
            }
            throw FlowSupport.<RuntimeException>rethrow(e);
         }
         if (consume) {
            channel.cancel(null);
         }
         return Unit.INSTANCE;
      }

      @Override
      public CoroutineContext getContext() {
         return caller.getContext();
      }

      @Override
      public void resumeWith(Object result) {
         Object outcome;
         try {
            outcome = step(result);
         } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
         }
         if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            caller.resumeWith(outcome);
         }
      }
   }

   /** Throws e unchanged, checked or not. */
   @SuppressWarnings("unchecked")
   static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }
}
