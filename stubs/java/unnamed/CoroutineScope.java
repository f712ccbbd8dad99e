package unnamed;

/**
 * Stand-in for the coroutine runtime's scope: a context that coroutines are launched in.
 */
public interface CoroutineScope {
   CoroutineContext getCoroutineContext();
}
