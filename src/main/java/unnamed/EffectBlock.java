/*
 * A suspend lambda run as a state machine. label tracks whether the IO task has started, and
 * invokeSuspend either starts the task or stores the result it resumes with.
 */
package unnamed;

/**
 * The volume list's effect (mode 10): finds the known folders on the primary volume
 * (DirectoryListingTask mode 1) off the main thread and stores them in usage.
 */
public final class EffectBlock extends SuspendLambda implements Function2 {
   public final StorageVolumeInfo volume;
   public final MutableStateRef usage;
   public final int mode;
   private int label;

   public EffectBlock(StorageVolumeInfo volume, MutableStateRef usage, Continuation completion, int mode) {
      super(2, completion);
      this.volume = volume;
      this.usage = usage;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Each call makes a fresh copy through create and runs it from label 0.
      return ((EffectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new EffectBlock(volume, usage, completion, mode);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // A failed result passed back on resume is thrown here.
      ResultKt.throwOnFailure(result);
      if (label == 0) {
         // Without a volume, usage keeps its current value.
         if (volume == null) {
            return Unit.INSTANCE;
         }
         label = 1;
         result = ContextSupport.withContext(IoDispatcher.INSTANCE, new DirectoryListingTask(volume.path, null, 1), this);
         // On suspension the marker goes back to the caller; invokeSuspend later resumes with
         // label 1 and the task's result.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }
      usage.setValue(result);
      return Unit.INSTANCE;
   }
}
