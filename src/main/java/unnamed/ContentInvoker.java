package unnamed;

/**
 * Invokes content with one argument and a continuation, returning its result.
 */
public interface ContentInvoker {
    Object invoke(Object value, kotlin.coroutines.Continuation<? super Object> continuation);

    /**
     * Hands value to invoke from the project's own suspend bodies.
     */
    default Object emit(Object value, Continuation continuation) {
        return ContinuationSupport.fromKotlin(invoke(value, ContinuationSupport.toKotlin(continuation)));
    }

    /**
     * The events emitted through this invoker, as a shared flow; only an interaction source
     * (SharedEvents) keeps them.
     */
    default SharedEvents getEvents() {
        throw new IllegalStateException(getClass().getName() + " is not an interaction source");
    }
}
