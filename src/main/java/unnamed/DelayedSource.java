/*
 * Supplies a timeout by asking the wrapped CollectParams for one on each call, passing along the
 * stored enabled flag.
 */
package unnamed;

public final class DelayedSource implements TimeoutProvider {
   public final CollectParams source;
   public final boolean enabled;

   public DelayedSource(CollectParams source, boolean enabled) {
      this.source = source;
      this.enabled = enabled;
   }

   @Override
   public long getTimeout() {
      return this.source.getTimeout(this.enabled);
   }
}
