package unnamed;

/**
 * Re-runs RendererComposables.render with the captured arguments. Only the composer argument is
 * used; the flags argument is ignored.
 */
public final class ComposeRenderer implements Function2 {
   public final boolean enabled;
   public final ContentSource source;
   public final LayoutHelper layoutHelper;
   public final boolean softWrap;
   public final ComposableLambdaCache color;
   public final StyleSpec style;
   public final UiModifier modifier;
   public final FontSpec fontFamily;
   public final ClickAction onClick;
   public final InteractionSpec interactionSource;
   public final float alpha;
   public final UiModifier fontSize;
   public final int minLines;
   public final int maxLines;

   public ComposeRenderer(boolean enabled, ContentSource source, LayoutHelper layoutHelper, boolean softWrap, ComposableLambdaCache color, StyleSpec style, UiModifier modifier, FontSpec fontFamily, ClickAction onClick, InteractionSpec interactionSource, float alpha, UiModifier fontSize, int minLines, int maxLines) {
      this.enabled = enabled;
      this.source = source;
      this.layoutHelper = layoutHelper;
      this.softWrap = softWrap;
      this.color = color;
      this.style = style;
      this.modifier = modifier;
      this.fontFamily = fontFamily;
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.alpha = alpha;
      this.fontSize = fontSize;
      this.minLines = minLines;
      this.maxLines = maxLines;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      // minLines serves as the first changed-flags word, with bit 0 set before the update, as for
      // a forced re-run.
      int changed = RuntimeHelpers.updateChangedFlags(this.minLines | 1);
      // maxLines serves unchanged as the second changed-flags word.
      int changed1 = RuntimeHelpers.updateChangedFlags(this.maxLines);
      RendererComposables.render(this.enabled, this.source, this.layoutHelper, this.softWrap, this.color, this.style, this.modifier, this.fontFamily, this.onClick, this.interactionSource, this.alpha, this.fontSize, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
