package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's content widget that ComposeRenderer re-runs: a box with both
 * modifiers and alpha, clicked through onClick while enabled, around content. It skips
 * when its arguments are the last pass's and bit 0 of changed does not force it.
 */
public final class RendererComposables {
   private RendererComposables() {
   }

   public static void render(boolean enabled, ContentSource source, LayoutHelper layoutHelper, boolean softWrap, ComposableLambdaCache content, StyleSpec style,
         UiModifier modifier, FontSpec fontFamily, ClickAction onClick, InteractionSpec interactionSource, float alpha, UiModifier innerModifier, UiComposer composer,
         int changed, int changed1) {
      composer.startRestartGroup(-1839210551);
      boolean differ = composer.changed(Arrays.asList(enabled, source, layoutHelper, softWrap, content, style, modifier, fontFamily, onClick, interactionSource, alpha, innerModifier));
      if (composer.shouldExecute(changed & 1, differ)) {
         UiModifier box = FileBrowserUi.withAlpha(modifier.then(innerModifier), alpha);
         composer.startNode(-1839210552, BoxLayout.boxPolicy(UiConstants.topStart, false), enabled && onClick != null ? box.then(new ClickElement(onClick, null)) : box);
         content.invoke(composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeRenderer(enabled, source, layoutHelper, softWrap, content, style, modifier, fontFamily, onClick, interactionSource, alpha, innerModifier, changed, changed1);
      }
   }
}
