package unnamed;

// Stand-in for the UI runtime's text field that ParagraphMeasurer re-runs.
public final class TextFieldComposables {
   private TextFieldComposables() {
   }

   public static void render(CharSequence text, Function2 content, FieldValue value, LayoutCallback onLayout, Function2 measurePolicy, boolean softWrap,
         boolean singleLine, boolean overflowVisible, InteractionTracker interactions, UiModifier modifier, FieldDecoration decoration,
         ComposableLambdaCache color, UiComposer composer, int changed, int changed1) {
      throw new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }
}
