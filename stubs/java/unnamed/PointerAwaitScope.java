package unnamed;

/**
 * Stand-in for the pointer-input runtime's scope of a gesture coroutine: awaitEvent suspends until
 * deliver passes the next frame through the awaited pass.
 */
public final class PointerAwaitScope {
   private Continuation waiter;
   private PointerPass waitPass;

   public Object awaitEvent(PointerPass pass, Continuation continuation) {
      waiter = continuation;
      waitPass = pass;
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   /** Runs the frame through each pass in order; a waiter that awaits a later pass of it gets it too. */
   public void deliver(PointerFrame frame) {
      for (PointerPass pass : PointerPass.values()) {
         Continuation continuation = waiter;
         if (continuation != null && waitPass == pass) {
            waiter = null;
            continuation.resumeWith(frame);
         }
      }
   }
}
