package unnamed;

/**
 * Stand-in for the channel runtime's channel that the project's bodies receive from.
 */
public interface EventChannel extends ReceivingChannel {
   /** Ends sending; what is queued is still received, then the receiver sees the end (or cause). */
   void close(Throwable cause);
}
