package unnamed;

// Stand-in for the UI runtime's text widget that ComposeRenderer re-runs.
public final class RendererComposables {
   private RendererComposables() {
   }

   public static void render(boolean enabled, ContentSource source, LayoutHelper layoutHelper, boolean softWrap, ComposableLambdaCache color, StyleSpec style,
         UiModifier modifier, FontSpec fontFamily, ClickAction onClick, InteractionSpec interactionSource, float alpha, UiModifier fontSize, UiComposer composer,
         int changed, int changed1) {
      throw new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }
}
