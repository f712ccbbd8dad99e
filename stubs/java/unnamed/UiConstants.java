package unnamed;

/**
 * Stand-in for the UI runtime's constants: the setters of a layout node's properties, the common
 * alignments and the equality policies of state.
 */
public final class UiConstants {
   public static final NodeSetter setMeasurePolicy = new NodeSetter(0);
   public static final NodeSetter setLocalMap = new NodeSetter(1);
   public static final NodeSetter setKeyHash = new NodeSetter(2);
   public static final NodeSetter setModifier = new NodeSetter(3);
   public static final BoxAlign topStart = new BoxAlign(-1.0F, -1.0F);
   public static final BoxAlign center = new BoxAlign(0.0F, 0.0F);
   public static final HorizontalAlign start = new HorizontalAlign(-1.0F);
   public static final HorizontalAlign centerHorizontally = new HorizontalAlign(0.0F);
   public static final VerticalAlign centerVertically = new VerticalAlign(0.0F);
   public static final MarkerObject structuralPolicy = new MarkerObject("StructuralEqualityPolicy");
   public static final MarkerObject neverEqualPolicy = new MarkerObject("NeverEqualPolicy");
}
