/*
 * Records every argument of one TextFieldComposables.render call so that the call can be replayed.
 * On invoke it takes the composer from the first argument, recomputes both changed-flag words from
 * the stored ones and forwards the stored values unchanged, then returns Unit. All fields are
 * final and set only by the constructor, so each replay sees identical inputs apart from the
 * recomputed flags.
 */
package unnamed;

public final class ParagraphMeasurer implements Function2 {
   public final CharSequence text;
   public final Function2 onValueChange;
   public final FieldValue value;
   public final LayoutCallback onLayout;
   public final Function2 measurePolicy;
   public final boolean softWrap;
   public final boolean singleLine;
   public final boolean overflowVisible;
   public final InteractionTracker interactions;
   public final UiModifier modifier;
   public final FieldDecoration decoration;
   public final ComposableLambdaCache content;
   /**
    * Changed-flag words captured from the original call; they are never forwarded as stored, only
    * after RuntimeHelpers.updateChangedFlags has processed them.
    */
   public final int changed;
   public final int changed1;

   public ParagraphMeasurer(CharSequence text, Function2 onValueChange, FieldValue value, LayoutCallback onLayout, Function2 measurePolicy, boolean softWrap, boolean singleLine, boolean overflowVisible, InteractionTracker interactions, UiModifier modifier, FieldDecoration decoration, ComposableLambdaCache content, int changed, int changed1) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.value = value;
      this.onLayout = onLayout;
      this.measurePolicy = measurePolicy;
      this.softWrap = softWrap;
      this.singleLine = singleLine;
      this.overflowVisible = overflowVisible;
      this.interactions = interactions;
      this.modifier = modifier;
      this.decoration = decoration;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      // Only a UiComposer is accepted here; any other first argument fails the cast with a
      // ClassCastException.
      UiComposer composer = (UiComposer)composerArg;
      // Bit 0 of the first changed-flags word is set first, so the re-run is treated as forced.
      int changed = RuntimeHelpers.updateChangedFlags(this.changed | 1);
      // The second changed-flags word is updated with no bit forced.
      int changed1 = RuntimeHelpers.updateChangedFlags(this.changed1);
      // The argument order matches the constructor, with the composer and the two recomputed flag
      // words appended last.
      TextFieldComposables.render(this.text, this.onValueChange, this.value, this.onLayout, this.measurePolicy, this.softWrap, this.singleLine, this.overflowVisible, this.interactions, this.modifier, this.decoration, this.content, composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
