package unnamed;

/**
 * Stand-in for the UI runtime's clickable Surface.
 */
public final class SurfaceApi {
   public static void surface(Function0 onClick, UiModifier modifier, boolean enabled, ShapeRef shape, long color, long contentColor, float tonalElevation,
         float shadowElevation, Object border, ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      throw UiComposer.pending();
   }
}
