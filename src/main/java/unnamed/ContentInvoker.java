package unnamed;

/**
 * Invokes content with one argument and a continuation, returning its result.
 */
public interface ContentInvoker {
    Object invoke(Object obj, ContinuationHandle continuation);
}
