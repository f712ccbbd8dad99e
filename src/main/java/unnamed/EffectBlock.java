package unnamed;

/**
 * The volume list's effect (mode 10): finds the known folders on the primary volume
 * (DirectoryListingTask mode 1) off the main thread and stores them in usage.
 */
public final class EffectBlock extends SuspendLambda implements Function2 {
   public final StorageVolumeInfo volume;
   public final MutableStateRef usage;
   public final int mode;

   public EffectBlock(StorageVolumeInfo volume, MutableStateRef usage, Continuation completion, int mode) {
      super(2, completion);
      this.volume = volume;
      this.usage = usage;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((EffectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new EffectBlock(volume, usage, completion, mode);
   }

   @Override
   public Object invokeSuspend(Object result) {
      throw new UnsupportedOperationException("waits for the volume list (issue 5)");
   }
}
