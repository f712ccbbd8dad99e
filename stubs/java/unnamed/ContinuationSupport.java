package unnamed;

/**
 * Stand-in for the coroutine runtime's continuation helpers: dispatching resumes, delay, coroutineScope,
 * and the bridge to Kotlin's own continuations.
 */
public final class ContinuationSupport {
   private ContinuationSupport() {
   }

   /** continuation resuming on its context's dispatcher; itself when the context has none. */
   public static Continuation intercepted(Continuation continuation) {
      ContextElement dispatcher = continuation.getContext().get(ContextKeys.INTERCEPTOR);
      if (!(dispatcher instanceof Dispatchers)) {
         return continuation;
      }
      return new Continuation() {
         @Override
         public CoroutineContext getContext() {
            return continuation.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            ((Dispatchers) dispatcher).dispatch(() -> continuation.resumeWith(result));
         }
      };
   }

   /**
    * A continuation in caller's context that runs next on the value it resumes with and resumes
    * caller with next's result, unless next suspended (it then resumes caller itself); a failure
    * goes straight to caller.
    */
   public static Continuation andThen(Continuation caller, Function1 next) {
      return new Continuation() {
         @Override
         public CoroutineContext getContext() {
            return caller.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            Object outcome = result;
            if (!(result instanceof ResultKt.Failure)) {
               try {
                  outcome = next.invoke(result);
               } catch (Throwable e) {
                  outcome = ResultKt.createFailure(e);
               }
            }
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
               caller.resumeWith(outcome);
            }
         }
      };
   }

   /**
    * Resumes continuation after millis through its dispatcher (the timer thread when it has none);
    * cancelling its job resumes it at once with the cancellation.
    */
   public static Object delay(long millis, Continuation continuation) {
      if (millis <= 0) {
         return Unit.INSTANCE;
      }
      CancellableContinuation waiter = new CancellableContinuation(1, continuation);
      waiter.initCancellability();
      Runnable wake = () -> waiter.resumeWith(Unit.INSTANCE);
      ContextElement dispatcher = continuation.getContext().get(ContextKeys.INTERCEPTOR);
      if (dispatcher instanceof Dispatchers) {
         ((Dispatchers) dispatcher).dispatchLater(wake, millis);
      } else {
         Dispatchers.TIMER.schedule(wake, millis, java.util.concurrent.TimeUnit.MILLISECONDS);
      }
      return waiter.getResult();
   }

   /**
    * Runs block at once in a child scope of the caller's job; the caller resumes with its result
    * once the block and the coroutines it launched have ended.
    */
   public static Object coroutineScope(Function2 block, Continuation continuation) {
      Job scope = new Job(continuation.getContext(), continuation);
      scope.start(CoroutineStart.UNDISPATCHED, scope, block);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   /**
    * continuation as a Kotlin continuation, for a Kotlin suspend function that the project's bodies
    * call. The project's context has no Kotlin counterpart, so the Kotlin side sees the empty one.
    */
   public static kotlin.coroutines.Continuation<Object> toKotlin(Continuation continuation) {
      return new kotlin.coroutines.Continuation<Object>() {
         @Override
         public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
         }

         @Override
         public void resumeWith(Object result) {
            try {
               kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable failure) {
               continuation.resumeWith(ResultKt.createFailure(failure));
               return;
            }
            continuation.resumeWith(result);
         }
      };
   }

   /** Kotlin's suspension marker read as the project's. */
   public static Object fromKotlin(Object result) {
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? CoroutineSingletons.COROUTINE_SUSPENDED : result;
   }
}
