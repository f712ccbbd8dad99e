package unnamed;

/**
 * Stand-in for the UI runtime's prefetch effect of a lazy layout: hands the item factory,
 * subcompose state and executor to the prefetch state and takes them back when disposed.
 */
public final class PrefetchEffectLambda implements Function1 {
   public final PrefetchState state;
   public final ItemContentFactory factory;
   public final SubcomposeState subcompose;
   public final PrefetchExecutor executor;
   public final int variant;

   public PrefetchEffectLambda(PrefetchState state, ItemContentFactory factory, SubcomposeState subcompose, PrefetchExecutor executor, int variant) {
      this.state = state;
      this.factory = factory;
      this.subcompose = subcompose;
      this.executor = executor;
      this.variant = variant;
   }

   // Returns the disposal, run when the effect leaves the composition or its keys change.
   @Override
   public Object invoke(Object effectScope) {
      PrefetchState state = this.state;
      state.factory = factory;
      state.subcompose = subcompose;
      state.executor = executor;
      return (Function0) () -> {
         state.factory = null;
         state.subcompose = null;
         state.executor = null;
         return Unit.INSTANCE;
      };
   }
}
