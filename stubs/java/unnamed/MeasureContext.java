package unnamed;

import java.util.Map;

// Stand-in for the UI runtime's measure scope: density conversions and the layout result.
public interface MeasureContext {
   float toPx(float dp);

   float toDp(float px);

   LayoutResult layout(int width, int height, Map alignmentLines, PlaceAction placement);
}
