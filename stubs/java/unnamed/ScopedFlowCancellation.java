package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the flow runtime's exception that cancels the previous child of a scoped flow. */
public final class ScopedFlowCancellation extends CancellationException {
   /** flags is the compiled constructor's defaults mask; nothing is defaulted here. */
   public ScopedFlowCancellation(String message, int flags) {
      super(message);
   }
}
