package unnamed;

/**
 * Stand-in for the channel runtime's receiving side; cancel drops what is queued and closes it
 * (a null cause is a plain cancellation).
 */
public interface ReceivingChannel {
   void cancel(java.util.concurrent.CancellationException cause);
}
