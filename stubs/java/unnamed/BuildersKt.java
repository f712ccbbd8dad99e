package unnamed;

/**
 * Stand-in for the coroutine runtime's launch.
 */
public final class BuildersKt {
   private BuildersKt() {
   }

   /**
    * Starts block as a new coroutine in scope's context plus context (bit 1 of defaults: context is
    * defaulted to the empty one), on Dispatchers.Default when that names no dispatcher, as a child
    * of the scope's job. Returns its job.
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
      CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyContext.INSTANCE : context;
      CoroutineContext combined = FlowSupport.newCoroutineContext(scope.getCoroutineContext(), added, true);
      if (combined.get(ContextKeys.INTERCEPTOR) == null) {
         combined = combined.plus(Dispatchers.Default);
      }
      Job job = new Job(combined, null);
      job.start(CoroutineStart.DEFAULT, job, block);
      return job;
   }
}
