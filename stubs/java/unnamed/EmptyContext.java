package unnamed;

import java.io.Serializable;

/**
 * Stand-in for the coroutine runtime's empty context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
   /**
    * Deserializing gives a new instance in this stub, which has no readResolve, unlike Kotlin's
    * EmptyCoroutineContext, which resolves to the singleton.
    */
   public static final EmptyContext INSTANCE = new EmptyContext();

   private EmptyContext() {
   }

   @Override
   public ContextElement get(ContextKey key) {
      return null;
   }

   @Override
   public Object fold(Function2 operation, Object initial) {
      return initial;
   }

   @Override
   public CoroutineContext plus(CoroutineContext other) {
      return other;
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      return this;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
