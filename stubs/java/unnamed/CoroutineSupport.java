package unnamed;

import java.util.Objects;

/**
 * Stand-in for the coroutine runtime's channel factory and the language runtime's equality check.
 */
public final class CoroutineSupport {
   private CoroutineSupport() {
   }

   /** A channel of capacity (negative: the runtime's special sizes); defaults marks defaulted arguments. */
   public static EventChannel createChannel(int capacity, int defaults, BufferedFlow.Overflow onBufferOverflow) {
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
