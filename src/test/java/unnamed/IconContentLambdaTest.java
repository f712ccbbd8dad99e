package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconContentLambdaTest {
   static UiComposer compose(Function2 content) {
      return UiComposer.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
   }

   static UiComposer themed(Function2 content) {
      return compose((c, f) -> {
         ((UiComposer) c).startProviders(new CompositionLocalRef[]{ColorSchemes.LocalColors, TypographyLocals.localTypography},
               new Object[]{AppRoot.themeColors(ColorSchemes.paletteFor(ThemeChoice.Slate, false)), AppRoot.TYPOGRAPHY});
         content.invoke(c, 0);
         ((UiComposer) c).endProviders();
         return null;
      });
   }

   // Lays the root out at size x size px; returns its first child.
   static ViewGroup layout(UiComposer composer, int size) {
      View root = composer.root.node.view;
      root.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, size, size);
      return (ViewGroup) ((ViewGroup) root).getChildAt(0);
   }

   static Function2 spacer(float height) {
      return (c, f) -> {
         ResourceApi.spacer((UiComposer) c, SizeModifiers.height(EmptyModifier.INSTANCE, height));
         return null;
      };
   }

   @Test
   public void eachModeWrapsItsContentInOneBoxWithItsModifier() {
      ViewGroup row = layout(compose((c, f) -> {
         ((UiComposer) c).startNode(1, new RowPolicyRef(null, new VerticalAlign(-1f)), null);
         for (int mode = 0; mode <= 6; mode++) {
            new IconContentLambda(mode, spacer(mode == 4 ? 100f : 10f)).invoke(c, 0);
         }
         ((UiComposer) c).endNode();
         return null;
      }), 500);
      View badge = row.getChildAt(0);
      View slot = row.getChildAt(1);
      // density 1: badge padding 4 and centred, row slot padding 12 and weighted, sizes 24 and 48, then plain boxes
      assertEquals(List.of(1, 4, 45, 12, 1f, 24, 48, 0, 0, 0), List.of(((ViewGroup) badge).getChildCount(), badge.getPaddingLeft(), badge.getTop(),
            slot.getPaddingRight(), ((WeightElement) ((LayoutNode) slot.getTag()).chain.get(0)).weight, row.getChildAt(2).getWidth(),
            row.getChildAt(3).getWidth(), row.getChildAt(4).getWidth(), row.getChildAt(5).getLeft() - row.getChildAt(4).getLeft(), row.getChildAt(6).getTop()));
   }

   @Test
   public void skipsWhenNothingChanged() {
      int[] runs = new int[2];
      MutableStateRef tick = StateFactory.mutableStateOf(0);
      ComposableLambdaCache icon = new ComposableLambdaCache(2, new IconContentLambda(2, (c, f) -> ++runs[0]), false);
      compose(new ComposableLambdaCache(1, (Function2) (c, f) -> {
         runs[1] += (Integer) tick.getValue();
         return icon.invoke(c, 0);
      }, true));
      tick.setValue(1);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(1, 1), List.of(runs[0], runs[1]));
   }
}
