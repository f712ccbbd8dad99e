package unnamed;

/**
 * Stand-in for the coroutine runtime's restricted suspend lambda: a suspend body that may only
 * call its receiver's own suspend members, so it runs in the empty context. It always takes two
 * arguments, its receiver and its completion.
 */
public abstract class RestrictedSuspendBlock extends SuspendLambda {
   protected RestrictedSuspendBlock(Continuation completion) {
      super(2, completion);
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyContext.INSTANCE;
   }
}
