package unnamed;

/**
 * Stand-in for the UI runtime's clickable Surface and snackbar host, and
 * the content colour that text and icons take when given none.
 */
public final class SurfaceApi {
   public static final CompositionLocalRef LocalContentColor = new CompositionLocalRef("LocalContentColor");

   /** Bit 4 of defaults leaves enabled at its default (true). */
   public static void surface(Function0 onClick, UiModifier modifier, boolean enabled, ShapeRef shape, long color, long contentColor, float tonalElevation,
         float shadowElevation, Object border, ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      UiModifier surface = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new BackgroundElement(color, shape));
      if (enabled || (defaults & 4) != 0) {
         surface = surface.then(new ClickElement(onClick, null));
      }
      composer.startNode(-1380473597, BoxLayout.boxPolicy(UiConstants.topStart, true), surface);
      composer.startProviders(new CompositionLocalRef[]{LocalContentColor},
            new Object[]{contentColor != 0L ? contentColor : ColorSchemes.contentColorFor(colors, color)});
      content.invoke(composer, 0);
      composer.endProviders();
      composer.endNode();
   }

   /** Shows the snackbar state's current message, if any, in a bar. */
   public static void snackbarHost(SnackbarState state, UiComposer composer) {
      String message = (String) state.message.getValue();
      composer.startReplaceGroup(message == null ? 1186364021 : 1186364022);
      if (message == null) {
         composer.endGroup(false);
         return;
      }
      ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      UiModifier bar = FileBrowserUi.paddingSymmetric(ScopeOps.background(EmptyModifier.INSTANCE, colors.onSurface, new ShapeRef(4.0F)), 16.0F, 14.0F);
      composer.startNode(-1380473598, BoxLayout.boxPolicy(UiConstants.topStart, false), bar);
      TextApi.text(message, null, colors.surface, 0L, null, 0L, null, 0L, 0, true, 0, 0,
            ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodySmall, composer, 0, 0, 0);
      composer.endNode();
      composer.endGroup(false);
   }

   /** The provided content colour, else (none, or unspecified 16) the theme's onSurface. */
   static long contentColor(UiComposer composer) {
      Object color = composer.consume(LocalContentColor);
      return color != null && (Long) color != 16L ? (Long) color : ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurface;
   }
}
