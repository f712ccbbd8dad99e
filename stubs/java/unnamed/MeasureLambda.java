package unnamed;

// Stand-in for the UI runtime's lazy layout measure: runs the measure provider in a lazy measure scope over the item factory.
public final class MeasureLambda implements Function2 {
   public final int variant;
   public final ItemContentFactory factory;
   public final MeasureProvider provider;

   public MeasureLambda(int variant, ItemContentFactory factory, MeasureProvider provider) {
      this.variant = variant;
      this.factory = factory;
      this.provider = provider;
   }

   @Override
   public Object invoke(Object subcomposeScope, Object constraints) {
      return provider.measure(new LazyMeasureScope(factory, (SubcomposeState) subcomposeScope), (Long) constraints);
   }
}
