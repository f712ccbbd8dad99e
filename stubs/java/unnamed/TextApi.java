package unnamed;

/**
 * Stand-in for the UI runtime's Text. Zero colours and sizes, a null style and the bits of
 * defaults take the defaults; overflow 2 ellipsizes the end, 5 the middle.
 */
public final class TextApi {
   public static void text(String text, UiModifier modifier, long color, long fontSize, Integer fontWeight, long letterSpacing, TextAlignRef textAlign,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleRef style, UiComposer composer, int changed, int changed1,
         int defaults) {
      throw UiComposer.pending();
   }
}
