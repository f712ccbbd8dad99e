package unnamed;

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
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }
}
