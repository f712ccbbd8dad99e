package unnamed;

/**
 * Stand-in for the runtime's source of a timeout in milliseconds.
 */
public interface TimeoutProvider {
   long getTimeout();
}
