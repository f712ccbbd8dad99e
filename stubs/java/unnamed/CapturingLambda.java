package unnamed;

/**
 * Stand-in for the runtime's small lambdas over two captured values, picked by mode: 9 is the
 * cancellation handler that drops a bring-into-view request (second) from its queue (first); 24
 * collects a session's (first) events, handing each to the session under its holder's (second)
 * action context.
 */
public final class CapturingLambda implements Function1, FlowSink {
   public final int mode;
   public final Object first;
   public final Object second;

   public CapturingLambda(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object cause) {
      ((ContentNode.Queue) first).items.remove(second);
      return Unit.INSTANCE;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return ((Session) first).onEvent(((SessionHolder) second).actionContext, value, continuation);
   }
}
