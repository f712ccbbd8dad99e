package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's content widget that ComposeRenderer re-runs: a box with both
 * modifiers and alpha, clicked through onClick while enabled, around content (color). It skips
 * when its arguments are the last pass's and bit 0 of changed does not force it.
 */
public final class RendererComposables {
   private RendererComposables() {
   }

   public static void render(boolean enabled, ContentSource source, LayoutHelper layoutHelper, boolean softWrap, ComposableLambdaCache color, StyleSpec style,
         UiModifier modifier, FontSpec fontFamily, ClickAction onClick, InteractionSpec interactionSource, float alpha, UiModifier fontSize, UiComposer composer,
         int changed, int changed1) {
      composer.startRestartGroup(-1839210551);
      boolean differ = composer.changed(Arrays.asList(enabled, source, layoutHelper, softWrap, color, style, modifier, fontFamily, onClick, interactionSource, alpha, fontSize));
      if (composer.shouldExecute(changed & 1, differ)) {
         UiModifier box = FileBrowserUi.withAlpha(modifier.then(fontSize), alpha);
         composer.startNode(-1839210552, BoxLayout.boxPolicy(UiConstants.topStart, false), enabled && onClick != null ? box.then(new ClickElement(onClick, null)) : box);
         color.invoke(composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeRenderer(enabled, source, layoutHelper, softWrap, color, style, modifier, fontFamily, onClick, interactionSource, alpha, fontSize, changed, changed1);
      }
   }
}
