package unnamed;

/**
 * Stand-in for the runtime's multi-case suspend lambda over two captured values, picked by caseId:
 * 6 shows a message (second) in a snackbar (first) for four seconds, 7 scrolls a list (second) to
 * the last of its items (first), 8 runs a buffered flow's (first) producer into the receiver's
 * channel, 16 collects a flow (first) into a collector (second).
 */
public final class SuspendBlock extends SuspendLambda implements Function2 {
   public final Object first;
   public final Object second;
   public final int caseId;
   private Object receiver;
   private int label;

   public SuspendBlock(Object first, Object second, Continuation completion, int caseId) {
      super(2, completion);
      this.first = first;
      this.second = second;
      this.caseId = caseId;
   }

   public SuspendBlock(Object first, Continuation completion, int caseId) {
      this(first, null, completion, caseId);
   }

   /** Runs a fresh copy with receiver, so calls never share the label. */
   @Override
   public Object invoke(Object receiver, Object completion) {
      return ((SuspendBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      SuspendBlock block = new SuspendBlock(first, second, completion, caseId);
      block.receiver = value;
      return block;
   }

   /** Each case makes one suspending call; label 1 is the resume after it. */
   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (caseId == 6 && label == 1) {
         // the message goes after its time unless a newer one replaced it
         MutableStateRef message = ((SnackbarState) first).message;
         if (message.getValue() == second) {
            message.setValue(null);
         }
      }
      if (label != 0) {
         return Unit.INSTANCE;
      }
      label = 1;
      Object outcome;
      switch (caseId) {
         case 8:
            outcome = ((BufferedFlow) first).collectTo((ProducerCoroutine) receiver, this);
            break;
         case 16:
            outcome = ((EventSource) first).collect(new ForwardingCollector((FlowSink) second, 0), this);
            break;
         case 6:
            ((SnackbarState) first).message.setValue(second);
            outcome = ContinuationSupport.delay(4000L, this);
            break;
         case 7:
            ((ListState) second).scrollToItem(((java.util.List) first).size() - 1);
            outcome = Unit.INSTANCE;
            break;
         default:
            throw new IllegalStateException("no case " + caseId);
      }
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
