package unnamed;

/**
 * Stand-in for the UI runtime's default icons (close, navigate up, add) and the empty default content.
 */
public final class UiDefaults {
   public static final ComposableLambdaCache closeIcon = new ComposableLambdaCache(1085146930, new ComposableContent(0), false);
   public static final ComposableLambdaCache navigateUpIcon = new ComposableLambdaCache(-1390522185, new ComposableContent(1), false);
   public static final Function2 emptyContent = new ComposableContent(2);
   public static final ComposableLambdaCache addIcon = new ComposableLambdaCache(-1787436418, new ComposableContent(4), false);
}
