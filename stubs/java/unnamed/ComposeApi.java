package unnamed;

/**
 * Stand-in for the UI runtime's composable helpers: remembered composable lambdas and the
 * Scaffold.
 */
public final class ComposeApi {
   public static ComposableLambdaCache rememberLambda(int key, Object block, UiComposer composer) {
      throw UiComposer.pending();
   }

   /**
    * Screen frame: top bar, content (given the padding that the bars take), snackbar host and
    * floating action button. contentWindowInsets is a window insets type mask.
    */
   public static void scaffold(UiModifier modifier, ComposableLambdaCache topBar, ComposableLambdaCache bottomBar, ComposableLambdaCache snackbarHost,
         ComposableLambdaCache floatingActionButton, int fabPosition, long containerColor, long contentColor, Integer contentWindowInsets,
         ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      throw UiComposer.pending();
   }

   /** A child that leaves its parent an accessibility leaf: one not important for accessibility. */
   public static boolean isSkippable(SemanticNode child) {
      return !FileBrowserUi.hasFocusableDescendant(child);
   }
}
