package unnamed;

/**
 * Stand-in for the channel runtime's receiving side; cancel drops what is queued and closes it
 * (a null cause is a plain cancellation).
 */
public interface ReceivingChannel {
   void cancel(java.util.concurrent.CancellationException cause);

   /**
    * TRUE once an element is queued, FALSE once the channel closed and is drained (a close or
    * cancel cause is thrown instead), else the suspension marker and the caller resumes with that.
    */
   Object awaitElement(Continuation continuation);

   /** Takes the first queued element. */
   Object take();
}
