package unnamed;

/**
 * Stand-in for the UI runtime's Icon: 24 dp unless the modifier sizes it, tinted with tint or else
 * the content colour.
 */
public final class IconApi {
   public static void icon(PainterRef painter, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
      NodeSpec spec = new NodeSpec(NodeSpec.ICON);
      spec.resId = painter.id;
      spec.text = contentDescription;
      spec.color = NodeView.argb(tint != 0L && tint != 16L ? tint : SurfaceApi.contentColor(composer));
      composer.startNode(-1457003429, spec, SizeModifiers.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 24.0F));
      composer.endNode();
   }
}
