package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for the language runtime's equality check and closing helper.
 */
public final class StdlibHelpers {
   private StdlibHelpers() {
   }

   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }

   /** Closes the resource; with a cause, a failure to close is added to it as suppressed. */
   public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
      if (resource == null) return;
      if (cause == null) {
         resource.close();
         return;
      }
      try {
         resource.close();
      } catch (Throwable t) {
         cause.addSuppressed(t);
      }
   }
}
