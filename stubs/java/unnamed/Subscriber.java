package unnamed;

/**
 * Stand-in for the flow runtime's subscriber that a scoped flow binds to a sink once it is ready:
 * while bound it holds the sink, the state it started from, the callback it reports to and config.
 */
public final class Subscriber {
   public boolean ready;
   public FlowSink sink;
   public Object state;
   public SubscriberCallback callback;
   public Object config;

   public boolean isReady() {
      return ready;
   }
}
