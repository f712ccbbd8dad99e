package unnamed;

/**
 * Stand-in for the UI runtime's Icon.
 */
public final class IconApi {
   public static void icon(PainterRef painter, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
      throw UiComposer.pending();
   }
}
