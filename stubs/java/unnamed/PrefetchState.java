package unnamed;

/**
 * Stand-in for the UI runtime's prefetch state of a lazy layout; while the layout is composed its
 * effect (PrefetchEffectLambda) fills in the parts that prefetching uses.
 */
public final class PrefetchState {
   public ItemContentFactory factory;
   public SubcomposeState subcompose;
   public PrefetchExecutor executor;
}
