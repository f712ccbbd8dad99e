package unnamed;

/**
 * Stand-in for the coroutine runtime's context element: a context that holds just itself.
 */
public interface ContextElement extends CoroutineContext {
   ContextKey getKey();

   @Override
   default ContextElement get(ContextKey key) {
      return getKey() == key ? this : null;
   }

   @Override
   default Object fold(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   default CoroutineContext minusKey(ContextKey key) {
      return getKey() == key ? EmptyContext.INSTANCE : this;
   }
}
