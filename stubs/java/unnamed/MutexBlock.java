package unnamed;

/**
 * Stand-in for the UI runtime's mutate block: in a scope, cancels a running action of lower
 * priority, then runs block with receiver while holding mutex.
 */
public final class MutexBlock implements Function2 {
   public final TaskPriority priority;
   public final Object mutex;
   public final Function2 block;
   public final Object receiver;

   public MutexBlock(TaskPriority priority, Object mutex, Function2 block, Object receiver, Continuation completion) {
      this.priority = priority;
      this.mutex = mutex;
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }
}
