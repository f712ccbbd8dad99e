package unnamed;

// Stand-in for the UI runtime's layout modifier node, which measures and places its child.
public interface LayoutNodeModifier {
   LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
