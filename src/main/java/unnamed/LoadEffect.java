package unnamed;

/**
 * The browser's load effect: lists path (DirectoryListingTask mode 0) off the main thread, or
 * marks it restricted, and stores the result in listing.
 */
public final class LoadEffect extends SuspendLambda implements Function2 {
   public final boolean restricted;
   public final String path;
   public final MutableStateRef listing;
   private int label;

   public LoadEffect(boolean restricted, String path, MutableStateRef listing, Continuation completion) {
      super(2, completion);
      this.restricted = restricted;
      this.path = path;
      this.listing = listing;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((LoadEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new LoadEffect(restricted, path, listing, completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (label == 0) {
         // Android/data and Android/obb are not listed
         if (restricted) {
            return Unit.INSTANCE;
         }
         label = 1;
         result = ContextSupport.withContext(IoDispatcher.INSTANCE, new DirectoryListingTask(path, null, 0), this);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }
      // a listing that comes back after the effect was cancelled (a new path) is dropped
      Job job = (Job) getContext().get(ContextKeys.JOB);
      if (job == null || job.isActive()) {
         listing.setValue(result);
      }
      return Unit.INSTANCE;
   }
}
