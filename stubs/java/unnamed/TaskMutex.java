package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for the UI runtime's mutator mutex: one action holds the lock at a time. A new action
 * claims the mutex first, cancelling the running action unless that one has a higher priority (then
 * the new one is refused), and waits for the lock.
 */
public final class TaskMutex {
   private TaskPriority priority;
   private Job current;
   private boolean locked;
   private final ArrayDeque<CancellableContinuation> waiters = new ArrayDeque<>();

   public void claim(TaskPriority priority, Job job) {
      Job replaced;
      synchronized (this) {
         if (current != null && priority.compareTo(this.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }
         replaced = current;
         current = job;
         this.priority = priority;
      }
      if (replaced != null) {
         replaced.cancel(new CancellationException("Mutation interrupted"));
      }
   }

   /** Unit once the lock is held, else the suspension marker: the caller resumes holding it. */
   public Object lock(Continuation continuation) {
      CancellableContinuation waiter;
      synchronized (this) {
         if (!locked) {
            locked = true;
            return Unit.INSTANCE;
         }
         waiter = new CancellableContinuation(1, ContinuationSupport.intercepted(continuation));
         waiters.add(waiter);
      }
      waiter.initCancellability();
      return waiter.getResult();
   }

   /** Ends job's action: drops its claim and hands the lock to the next waiter still waiting. */
   public void release(Job job) {
      CancellableContinuation next;
      do {
         synchronized (this) {
            if (current == job) {
               current = null;
            }
            next = waiters.poll();
            locked = next != null;
         }
      } while (next != null && !next.resume(Unit.INSTANCE));
   }
}
