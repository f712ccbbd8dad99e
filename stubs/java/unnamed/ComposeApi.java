package unnamed;

/**
 * Stand-in for the UI runtime's composable helpers: remembered composable lambdas and the
 * Scaffold.
 */
public final class ComposeApi {
   private static final Insets NO_PADDING = new Insets(0.0F, 0.0F, 0.0F, 0.0F);

   public static ComposableLambdaCache rememberLambda(int key, Object block, UiComposer composer) {
      Object lambda = composer.rememberedValue();
      if (lambda == ComposerMarkers.EMPTY) {
         lambda = new ComposableLambdaCache(key, block, true);
         composer.updateRememberedValue(lambda);
      }
      ((ComposableLambdaCache) lambda).update(block);
      return (ComposableLambdaCache) lambda;
   }

   /**
    * Screen frame: top bar, content (given the padding that the bars take), snackbar host and
    * floating action button. contentWindowInsets is a window insets type mask. The content is laid
    * out below the top bar, so the padding it is given is none; the snackbar and the button sit
    * over it at the bottom end. No caller has a bottom bar.
    */
   public static void scaffold(UiModifier modifier, ComposableLambdaCache topBar, ComposableLambdaCache bottomBar, ComposableLambdaCache snackbarHost,
         ComposableLambdaCache floatingActionButton, int fabPosition, long containerColor, long contentColor, Integer contentWindowInsets,
         ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      long background = containerColor != 0L ? containerColor : colors.surface;
      UiModifier frame = ScopeOps.background((modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.fillSize), background, null);
      composer.startNode(-1219476002, BoxLayout.boxPolicy(new BoxAlign(1.0F, 1.0F), false), frame);
      composer.startProviders(new CompositionLocalRef[]{SurfaceApi.LocalContentColor},
            new Object[]{contentColor != 0L ? contentColor : ColorSchemes.contentColorFor(colors, background)});
      composer.startNode(-1219476003, ColumnLayout.columnPolicy(LayoutApi.topArrangement, UiConstants.start, composer, 0), SizeModifiers.fillSize);
      if (topBar != null) {
         topBar.invoke(composer, 0);
      }
      composer.startNode(-1219476004, BoxLayout.boxPolicy(UiConstants.topStart, true), new WeightElement(1.0F, true).then(SizeModifiers.fillWidth));
      content.invoke(NO_PADDING, composer, 0);
      composer.endNode();
      composer.endNode();
      composer.startNode(-1219476005, ColumnLayout.columnPolicy(new SpacedArrangement(16.0F, null), new HorizontalAlign(1.0F), composer, 0),
            FileBrowserUi.paddingAll(EmptyModifier.INSTANCE, 16.0F));
      if (snackbarHost != null) {
         snackbarHost.invoke(composer, 0);
      }
      if (floatingActionButton != null) {
         floatingActionButton.invoke(composer, 0);
      }
      composer.endNode();
      composer.endProviders();
      composer.endNode();
   }

   /** A child that leaves its parent an accessibility leaf: one not important for accessibility. */
   public static boolean isSkippable(SemanticNode child) {
      return !FileBrowserUi.isImportantForAccessibility(child);
   }
}
