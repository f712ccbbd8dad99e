/*
 * Records every argument of one RendererComposables.render call so the call can be replayed later.
 * When invoked with a composer, it passes the stored values in their original order, recomputes
 * the two changed-flag words and returns Unit. Fields are final and set only in the constructor,
 * so each replay uses the same arguments.
 */
package unnamed;

public final class ComposeRenderer implements Function2 {
   public final boolean enabled;
   public final ContentSource source;
   public final LayoutHelper layoutHelper;
   public final boolean softWrap;
   public final ComposableLambdaCache content;
   public final StyleSpec style;
   public final UiModifier modifier;
   public final FontSpec fontFamily;
   public final ClickAction onClick;
   public final InteractionSpec interactionSource;
   public final float alpha;
   public final UiModifier innerModifier;
   /**
    * Packed changed-flag words captured from the original call. invoke passes them through
    * RuntimeHelpers.updateChangedFlags before each replay rather than using them directly.
    */
   public final int changed;
   public final int changed1;

   public ComposeRenderer(boolean enabled, ContentSource source, LayoutHelper layoutHelper, boolean softWrap, ComposableLambdaCache content, StyleSpec style, UiModifier modifier, FontSpec fontFamily, ClickAction onClick, InteractionSpec interactionSource, float alpha, UiModifier innerModifier, int changed, int changed1) {
      this.enabled = enabled;
      this.source = source;
      this.layoutHelper = layoutHelper;
      this.softWrap = softWrap;
      this.content = content;
      this.style = style;
      this.modifier = modifier;
      this.fontFamily = fontFamily;
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.alpha = alpha;
      this.innerModifier = innerModifier;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      // The first argument must be a UiComposer; any other type fails the cast with a
      // ClassCastException.
      UiComposer composer = (UiComposer)composerArg;
      // The first changed-flags word gets bit 0 set before the update, as for a forced re-run.
      int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);
      // The second changed-flags word is updated with no bit forced.
      int changed1 = RuntimeHelpers.updateChangedFlags(this.changed1);
      // Arguments follow the constructor order, with the composer and the two recomputed flag
      // words appended at the end.
      RendererComposables.render(this.enabled, this.source, this.layoutHelper, this.softWrap, this.content, this.style, this.modifier, this.fontFamily, this.onClick, this.interactionSource, this.alpha, this.innerModifier, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
