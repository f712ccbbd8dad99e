package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the coroutine runtime's cancellable continuation: a suspension point that resumes
 * its delegate once, with its result or with the cancellation of itself or of its job. getResult
 * tells the suspending call whether the result is already there or it must suspend.
 */
public final class CancellableContinuation implements Continuation {
   private final Continuation delegate;
   private Object result;
   private boolean done;
   private boolean suspended;
   private Function1 onCancel;

   /** mode is the runtime's resume mode; 1, cancellable, is the one used. */
   public CancellableContinuation(int mode, Continuation delegate) {
      this.delegate = delegate;
   }

   @Override
   public CoroutineContext getContext() {
      return delegate.getContext();
   }

   /** Ties this to the job of its context: cancelling the job cancels it. */
   public void initCancellability() {
      Job job = (Job) getContext().get(ContextKeys.JOB);
      if (job != null) {
         job.invokeOnCancellation(cause -> {
            cancel((Throwable) cause);
            return Unit.INSTANCE;
         });
      }
   }

   /** handler gets the cause when this is cancelled before it resumed. */
   public void invokeOnCancellation(Function1 handler) {
      onCancel = handler;
   }

   public boolean cancel(Throwable cause) {
      if (!complete(ResultKt.createFailure(cause != null ? cause : new CancellationException("Continuation was cancelled")))) {
         return false;
      }
      if (onCancel != null) {
         onCancel.invoke(cause);
      }
      return true;
   }

   @Override
   public void resumeWith(Object result) {
      complete(result);
   }

   /** Resumes with result; false when this had already resumed or was cancelled. */
   public boolean resume(Object result) {
      return complete(result);
   }

   private boolean complete(Object value) {
      boolean resume;
      synchronized (this) {
         if (done) {
            return false;
         }
         done = true;
         result = value;
         resume = suspended;
      }
      if (resume) {
         delegate.resumeWith(value);
      }
      return true;
   }

   /** The result if it is there (a failure is thrown), else the suspension marker. */
   public synchronized Object getResult() {
      if (!done) {
         suspended = true;
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      ResultKt.throwOnFailure(result);
      return result;
   }
}
