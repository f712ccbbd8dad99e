package unnamed;

/**
 * Re-runs TextFieldComposables.render with the arguments captured here. The flags argument is
 * ignored, and the composer comes from the first argument.
 */
public final class ParagraphMeasurer implements Function2 {
   public final CharSequence text;
   public final Function2 content;
   public final FieldValue modifier;
   public final LayoutCallback layoutHelper;
   public final Function2 measurePolicy;
   public final boolean softWrap;
   public final boolean singleLine;
   public final boolean overflowVisible;
   public final InteractionTracker density;
   public final UiModifier fontFamily;
   public final FieldDecoration placeholder;
   public final ComposableLambdaCache color;
   public final int minLines;
   public final int maxWidth;

   public ParagraphMeasurer(CharSequence text, Function2 content, FieldValue modifier, LayoutCallback layoutHelper, Function2 measurePolicy, boolean softWrap, boolean singleLine, boolean overflowVisible, InteractionTracker density, UiModifier fontFamily, FieldDecoration placeholder, ComposableLambdaCache color, int minLines, int maxWidth) {
      this.text = text;
      this.content = content;
      this.modifier = modifier;
      this.layoutHelper = layoutHelper;
      this.measurePolicy = measurePolicy;
      this.softWrap = softWrap;
      this.singleLine = singleLine;
      this.overflowVisible = overflowVisible;
      this.density = density;
      this.fontFamily = fontFamily;
      this.placeholder = placeholder;
      this.color = color;
      this.minLines = minLines;
      this.maxWidth = maxWidth;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      // The value held in minLines is used as the first changed-flags word. Bit 0 is set first, so
      // the re-run is treated as forced.
      int changed = RuntimeHelpers.updateChangedFlags(this.minLines | 1);
      // The value held in maxWidth becomes the second changed-flags word, with no bit forced.
      int changed1 = RuntimeHelpers.updateChangedFlags(this.maxWidth);
      TextFieldComposables.render(this.text, this.content, this.modifier, this.layoutHelper, this.measurePolicy, this.softWrap, this.singleLine, this.overflowVisible, this.density, this.fontFamily, this.placeholder, this.color, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
