package unnamed;

/** Stand-in for the flow runtime's sharing parameters: stop timeout, config and the current state. */
public final class CollectParams {
   public volatile long timeout;
   public Object config;
   public volatile Object state;

   /** A disabled source waits no time. */
   public long getTimeout(boolean enabled) {
      return enabled ? timeout : 0L;
   }

   public Object snapshot() {
      return state;
   }
}
