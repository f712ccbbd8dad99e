package unnamed;

/** Stand-in for the coroutine runtime's isActive of a scope: its job's, or true without a job. */
public final class ActiveChecks {
   private ActiveChecks() {
   }

   public static boolean isActive(CoroutineScope scope) {
      Job job = (Job) scope.getCoroutineContext().get(ContextKeys.JOB);
      return job == null || job.isActive();
   }
}
