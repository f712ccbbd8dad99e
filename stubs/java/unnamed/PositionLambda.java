package unnamed;

/**
 * Stand-in for the pointer input runtime's position handler: a suspend body that gets a receiver
 * scope and a position besides its three captured values.
 */
public final class PositionLambda extends SuspendLambda {
   public final Object source;
   public final Object listener;
   public final Object state;
   public PositionReceiver receiver;
   public long position;

   public PositionLambda(Object source, Object listener, Object state, Continuation completion) {
      super(3, completion);
      this.source = source;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public Object invokeSuspend(Object result) {
      throw new UnsupportedOperationException("waits for the pointer input stand-in (issue 7)");
   }
}
