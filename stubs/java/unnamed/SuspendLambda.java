package unnamed;

/**
 * Stand-in for the coroutine runtime's base of compiled suspend lambdas. A subclass runs its body
 * in invokeSuspend as a state machine; resumeWith re-enters it with the resumed result and, once it
 * returns a value instead of suspending, resumes the completion with that value.
 */
public abstract class SuspendLambda implements Continuation {
   public final int arity;
   public final Continuation completion;

   protected SuspendLambda(int arity, Continuation completion) {
      this.arity = arity;
      this.completion = completion;
   }

   @Override
   public CoroutineContext getContext() {
      return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
   }

   public Continuation create(Continuation completion, Object value) {
      throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
   }

   public abstract Object invokeSuspend(Object result);

   @Override
   public final void resumeWith(Object result) {
      SuspendLambda current = this;
      Object param = result;
      while (true) {
         Continuation next = current.completion;
         Object outcome;
         try {
            outcome = current.invokeSuspend(param);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return;
            }
         } catch (Throwable exception) {
            outcome = ResultKt.createFailure(exception);
         }
         if (next instanceof SuspendLambda) {
            // Unrolled, so a chain of finished lambdas does not deepen the stack.
            current = (SuspendLambda) next;
            param = outcome;
         } else {
            if (next != null) {
               next.resumeWith(outcome);
            } else {
               ResultKt.throwOnFailure(outcome);
            }
            return;
         }
      }
   }

   @Override
   public String toString() {
      return "Continuation at " + getClass().getName();
   }
}
