package unnamed;

/**
 * Stand-in for the coroutine runtime's context: an indexed set of elements, one per key.
 */
public interface CoroutineContext {
   ContextElement get(ContextKey key);

   Object fold(Function2 operation, Object initial);

   CoroutineContext minusKey(ContextKey key);

   default CoroutineContext plus(CoroutineContext other) {
      // Elements of other replace those of this context with the same key.
      if (other == EmptyContext.INSTANCE) {
         return this;
      }
      return (CoroutineContext) other.fold(new IndexedLambda(26), this);
   }
}
