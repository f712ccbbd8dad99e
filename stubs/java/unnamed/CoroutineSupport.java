package unnamed;

import java.util.Objects;

/**
 * Stand-in for the coroutine runtime's channel factory and the language runtime's equality check.
 */
public final class CoroutineSupport {
   private CoroutineSupport() {
   }

   /**
    * A channel of capacity: -1 conflated (keeps the latest), -2 the default buffer of 64,
    * Integer.MAX_VALUE unlimited, 0 a rendezvous; a dropping overflow needs a buffer of at least one.
    * defaults marks defaulted arguments.
    */
   public static EventChannel createChannel(int capacity, int defaults, BufferedFlow.Overflow onBufferOverflow) {
      if (capacity == -1) {
         return new BufferedChannel(1, BufferedFlow.Overflow.DROP_OLDEST);
      }
      if (onBufferOverflow != BufferedFlow.Overflow.SUSPEND && (capacity == 0 || capacity == -2)) {
         return new BufferedChannel(1, onBufferOverflow);
      }
      if (capacity < -2) {
         throw new IllegalArgumentException("Invalid channel capacity: " + capacity);
      }
      return new BufferedChannel(capacity == -2 ? 64 : capacity, onBufferOverflow);
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
