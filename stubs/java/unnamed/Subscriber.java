package unnamed;

/** Stand-in for the flow runtime's subscriber that a scoped flow binds to a sink once it is ready. */
public final class Subscriber {
   public boolean ready;

   public boolean isReady() {
      return ready;
   }
}
