package unnamed;

/** Stand-in for the flow runtime's child coroutine of a scoped flow: runs the transform on one value. */
public final class ChildCollector extends SuspendLambda implements Function2 {
   public final FlowState collector;
   public final ContentInvoker transform;
   public final Object value;
   private int label;

   public ChildCollector(FlowState collector, ContentInvoker transform, Object value, Continuation completion) {
      super(2, completion);
      this.collector = collector;
      this.transform = transform;
      this.value = value;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ChildCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return new ChildCollector(collector, transform, this.value, completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (label != 0) {
         return Unit.INSTANCE;
      }
      label = 1;
      // The transform gets only the value and never the collector, unlike the runtime's
      // transformLatest, which runs the transform with the downstream collector as its receiver.
      Object outcome = transform.emit(value, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
