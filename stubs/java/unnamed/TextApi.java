package unnamed;

/**
 * Stand-in for the UI runtime's Text. Zero colours and sizes, a null style and the bits of
 * defaults take the defaults; overflow 2 ellipsizes the end, 5 the middle.
 */
public final class TextApi {
   public static void text(String text, UiModifier modifier, long color, long fontSize, Integer fontWeight, long letterSpacing, TextAlignRef textAlign,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleRef style, UiComposer composer, int changed, int changed1,
         int defaults) {
      TextStyleRef used = style != null ? style : ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodyLarge;
      NodeSpec spec = new NodeSpec(NodeSpec.TEXT);
      spec.text = text;
      spec.color = NodeView.argb(color != 0L && color != 16L ? color : SurfaceApi.contentColor(composer));
      // a TextUnit keeps its value as float bits in the low half
      spec.fontSize = fontSize != 0L ? Float.intBitsToFloat((int) fontSize) : used.fontSize;
      spec.lineHeight = lineHeight != 0L ? Float.intBitsToFloat((int) lineHeight) : used.lineHeight;
      spec.fontWeight = fontWeight != null ? fontWeight : used.fontWeight;
      spec.align = textAlign != null ? textAlign.value : 0;
      spec.maxLines = maxLines;
      spec.overflow = overflow;
      composer.startNode(-1956379237, spec, modifier);
      composer.endNode();
   }
}
