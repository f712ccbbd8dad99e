/*
 * Claims mutex for the caller's job, locks it, then runs block; the lock is released on a throw,
 * on an unsuspended result, or when block resumes.
 */
package unnamed;

/**
 * Stand-in for the UI runtime's mutate block: in a scope, cancels a running action of lower
 * priority, then runs block with receiver while holding mutex.
 */
public final class MutexBlock implements Function2 {
   public final TaskPriority priority;
   public final TaskMutex mutex;
   public final Function2 block;
   public final Object receiver;

   public MutexBlock(TaskPriority priority, TaskMutex mutex, Function2 block, Object receiver, Continuation completion) {
      this.priority = priority;
      this.mutex = mutex;
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      Continuation caller = (Continuation) completion;
      Job job = (Job) ((CoroutineScope) scope).getCoroutineContext().get(ContextKeys.JOB);
      mutex.claim(priority, job);
      Continuation released = new Continuation() {
         @Override
         public CoroutineContext getContext() {
            return caller.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            mutex.release(job);
            caller.resumeWith(result);
         }
      };
      Function1 run = locked -> {
         Object result;
         try {
            result = block.invoke(receiver, released);
         } catch (RuntimeException | Error e) {
            mutex.release(job);
            throw e;
         }
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            mutex.release(job);
         }
         return result;
      };
      Object locked = mutex.lock(ContinuationSupport.andThen(caller, run));
      return locked == CoroutineSingletons.COROUTINE_SUSPENDED ? locked : run.invoke(locked);
   }
}
