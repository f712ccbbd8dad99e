package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {
   private final List<Object> log = new ArrayList<>();
   private final ComposableLambdaCache content = new ComposableLambdaCache(5, (Function2) (c, f) -> log.add("content"), false);

   // Re-runs the composition's first restart scope; returns its new block.
   private static Object rerun(UiComposer composer) {
      UiComposer.Group group = composer.root;
      while (group.scope == null) {
         group = group.children.get(0);
      }
      group.scope.invalidate();
      shadowOf(Looper.getMainLooper()).idle();
      return group.scope.block;
   }

   @Test
   public void composeRendererRerunsTheWidgetWithItsArgumentsAndForcedFlags() {
      ClickAction click = () -> log.add("click");
      UiComposer composer = IconContentLambdaTest.compose((c, f) -> {
         UiModifier none = EmptyModifier.INSTANCE;
         RendererComposables.render(true, null, null, false, content, null, none, null, click, null, 0.5f, none, (UiComposer) c, 6, 8);
         return null;
      });
      ComposeRenderer block = (ComposeRenderer) rerun(composer);
      View box = IconContentLambdaTest.layout(composer, 10);
      box.performClick();
      assertEquals(List.of(RuntimeHelpers.updateChangedFlags(7), RuntimeHelpers.updateChangedFlags(8), 0.5f), List.of(block.minLines, block.maxLines, box.getAlpha()));
      assertEquals(List.of("content", "content", "click"), log);
   }

   @Test
   public void paragraphMeasurerRerunsTheFieldWithItsArgumentsAndForcedFlags() {
      FieldValue value = new FieldValue() {
      };
      UiComposer composer = IconContentLambdaTest.themed((c, f) -> {
         TextFieldComposables.render("ab", (text, v) -> log.add(List.of(text, v)), value, null, null, true, true, false, null, null, null, content, (UiComposer) c, 4, 16);
         return null;
      });
      ParagraphMeasurer block = (ParagraphMeasurer) rerun(composer);
      EditText field = (EditText) IconContentLambdaTest.layout(composer, 10).getChildAt(0);
      field.append("c");
      assertEquals(List.of(RuntimeHelpers.updateChangedFlags(5), RuntimeHelpers.updateChangedFlags(16)), List.of(block.minLines, block.maxWidth));
      assertEquals(List.of("content", "content", List.of("abc", value)), log);
   }
}
