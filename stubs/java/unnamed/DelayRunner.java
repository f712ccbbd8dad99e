package unnamed;

/** Stand-in for the coroutine runtime's suspend function that waits a delay in a context. */
public interface DelayRunner {
   Object perform(CoroutineContextRef context, DelayDuration delay, Continuation continuation);
}
