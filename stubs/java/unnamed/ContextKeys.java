package unnamed;

/**
 * Stand-in for the coroutine runtime's well-known context keys.
 */
public final class ContextKeys {
   /** Key of the continuation interceptor, the dispatcher. */
   public static final ContextKey INTERCEPTOR = new ContextKey() {
   };
   /** Key of the Job. */
   public static final ContextKey JOB = new ContextKey() {
   };

   private ContextKeys() {
   }
}
