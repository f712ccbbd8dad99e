package unnamed;

/**
 * Stand-in for the coroutine runtime's deferred value: await suspends until it is there.
 */
public interface PendingResult {
   Object await(Continuation continuation);
}
