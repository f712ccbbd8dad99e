package unnamed;

// Stand-in for the UI runtime's measure policy of a lazy layout: measures and places the items it shows; returns width << 32 | height.
public interface MeasureProvider {
   long measure(LazyMeasureScope scope, long constraints);
}
