package unnamed;

/**
 * Stand-in for the coroutine runtime's IO dispatcher: a larger pool for blocking work.
 */
public final class IoDispatcher extends Dispatchers {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   private IoDispatcher() {
      super(pool(64));
   }
}
