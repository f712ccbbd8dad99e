package unnamed;

// Stand-in for the UI runtime's measurable child of a layout node.
public interface MeasurableChild {
   int maxIntrinsicWidth(int height);

   int maxIntrinsicHeight(int width);

   PlaceableChild measure(long constraints);
}
