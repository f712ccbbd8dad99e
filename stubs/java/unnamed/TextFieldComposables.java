package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's text field that ParagraphMeasurer re-runs: a box with modifier
 * around a field that shows text, then its decoration content. Each edit goes to onValueChange
 * with the new text and value. It skips when its arguments are the last pass's and bit 0 of
 * changed does not force it.
 */
public final class TextFieldComposables {
   private TextFieldComposables() {
   }

   public static void render(CharSequence text, Function2 onValueChange, FieldValue value, LayoutCallback onLayout, Function2 measurePolicy, boolean softWrap,
         boolean singleLine, boolean overflowVisible, InteractionTracker interactions, UiModifier modifier, FieldDecoration decoration,
         ComposableLambdaCache content, UiComposer composer, int changed, int changed1) {
      composer.startRestartGroup(-956204178);
      boolean differ = composer.changed(Arrays.asList(text, onValueChange, value, onLayout, measurePolicy, softWrap, singleLine, overflowVisible, interactions, modifier, decoration, content));
      if (composer.shouldExecute(changed & 1, differ)) {
         composer.startNode(-956204179, BoxLayout.boxPolicy(UiConstants.topStart, false), modifier);
         NodeSpec field = new NodeSpec(NodeSpec.FIELD);
         field.text = text.toString();
         field.color = NodeView.argb(SurfaceApi.contentColor(composer));
         field.onChange = edit -> edit.equals(field.text) ? Unit.INSTANCE : onValueChange.invoke(edit, value);
         composer.startNode(-956204180, field, null);
         composer.endNode();
         content.invoke(composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ParagraphMeasurer(text, onValueChange, value, onLayout, measurePolicy, softWrap, singleLine, overflowVisible, interactions, modifier, decoration, content, changed, changed1);
      }
   }
}
