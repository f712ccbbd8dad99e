package unnamed;

/**
 * Stand-in for the coroutine runtime's withContext.
 */
public final class ContextSupport {
   private ContextSupport() {
   }

   /**
    * Runs block in the caller's context plus context, on that context's dispatcher, as a child of
    * the caller's job; the caller resumes on its own dispatcher with the block's result once the
    * block and its children have ended.
    */
   public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
      Job scope = new Job(continuation.getContext().plus(context), ContinuationSupport.intercepted(continuation));
      scope.start(CoroutineStart.DEFAULT, scope, block);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
