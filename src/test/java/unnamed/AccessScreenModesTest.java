package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sageloch.atlas.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccessScreenModesTest {
   // Stacks the items until the height is filled.
   private static final MeasureProvider COLUMN = (scope, constraints) -> {
      int y = 0;
      for (int i = 0; i < scope.getItemCount() && y < ConstraintValues.maxHeight(constraints); i++) {
         View item = scope.measure(i, ConstraintFactory.fixed(0, 100, 0, Integer.MAX_VALUE));
         item.layout(0, y, 100, y += item.getMeasuredHeight());
      }
      return 100L << 32 | y;
   };

   private static final MutableStateRef ITEMS = StateFactory.mutableStateOf((Function0) () -> {
      ListScope items = new ListScope();
      for (int i = 0; i < 5; i++) {
         items.item(i, (s, c, f) -> IconContentLambdaTest.spacer(40f).invoke(c, f));
      }
      return items;
   });

   private static Object lazy(Object prefetch, UiModifier modifier, Object composer) {
      return new AccessScreenLambda((PrefetchState) prefetch, modifier, COLUMN, ITEMS).invoke(null, composer, 0);
   }

   @Test
   public void lazyLayoutComposesTheItemsItsMeasureAsksFor() {
      PrefetchState prefetch = new PrefetchState();
      ViewGroup list = IconContentLambdaTest.layout(IconContentLambdaTest.compose((c, f) -> lazy(prefetch, EmptyModifier.INSTANCE, c)), 100);
      LayoutNode node = (LayoutNode) list.getTag();
      assertEquals(List.of(3, 80, true, true, true), List.of(list.getChildCount(), list.getChildAt(2).getTop(), prefetch.executor instanceof ImmediatePrefetcher,
            prefetch.subcompose == node.policy, node.modifier instanceof PrefetchModifier));
   }

   @Test
   public void lazyLayoutKeepsItsStateAndRemakesThePrefetchEffectWhenItsKeysChange() {
      PrefetchState first = new PrefetchState();
      MutableStateRef current = StateFactory.mutableStateOf(first);
      IconContentLambdaTest.compose(new ComposableLambdaCache(1, (Function2) (c, f) -> lazy(current.getValue(), EmptyModifier.INSTANCE, c), true));
      List<Object> parts = List.of(first.factory, first.subcompose, first.executor);
      PrefetchState second = new PrefetchState();
      current.setValue(second);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList(null, parts), Arrays.asList(first.factory, List.of(second.factory, second.subcompose, second.executor)));
   }

   @Test
   public void outsideRobolectricTheExecutorIsAViewTagAndWithoutPrefetchStateThereIsNone() {
      PrefetchState prefetch = new PrefetchState();
      ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/device");
      UiComposer composer;
      try {
         composer = IconContentLambdaTest.compose((c, f) -> {
            lazy(null, SizeModifiers.fillSize, c);
            return lazy(prefetch, EmptyModifier.INSTANCE, c);
         });
      } finally {
         ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "robolectric");
      }
      View root = composer.root.node.view;
      assertEquals(List.of(ViewPrefetcher.class, prefetch.executor, SizeModifiers.fillSize),
            List.of(prefetch.executor.getClass(), root.getTag(R.id.compose_prefetch_scheduler), composer.root.node.children.get(0).modifier));
   }

   private static Function2 labelled(String label, Object[] seen) {
      return (c, f) -> new AccessScreenLambda((Function2) (cc, ff) -> label, new ContentOptions() {
      }, (s, cc, ff) -> seen[0] = s, () -> seen[1] = "clicked").invoke(seen[2], c, 0);
   }

   @Test
   public void labelledContentShowsItsLabelAndRefusesABlankOne() {
      Object[] seen = {null, null, new ScrollingScope() {
      }};
      View row = IconContentLambdaTest.layout(IconContentLambdaTest.themed(labelled("Open", seen)), 100);
      row.performClick();
      assertEquals(List.of("Open", seen[2], "clicked"), List.of(MainActivityTest.texts(row).get(0), seen[0], seen[1]));
      assertEquals("Label must not be blank", assertThrows(IllegalArgumentException.class, () -> IconContentLambdaTest.themed(labelled(" ", seen))).getMessage());
   }

   @Test
   public void cursorModifierOnlyWithBothFocusesACollapsedSelectionAndAColour() {
      // window focus, input focus, selection end, colour; only the first shows the cursor
      long[][] cases = {{1, 1, 2, 255}, {0, 1, 2, 255}, {1, 0, 2, 255}, {1, 1, 3, 255}, {1, 1, 2, 16}};
      for (long[] c : cases) {
         WindowStateImpl window = new WindowStateImpl();
         window.focused = c[0] == 1;
         FocusTracker focus = new FocusTracker();
         focus.focused = c[1] == 1;
         Object[] result = new Object[1];
         IconContentLambdaTest.compose((ui, f) -> {
            ((UiComposer) ui).startProviders(new CompositionLocalRef[]{InputLocals.CURSOR_FLAG, InputLocals.WINDOW_STATE}, new Object[]{false, window});
            result[0] = new AccessScreenLambda(new InputSpec(c[3]), focus, new TextValue(null, 2L << 32 | c[2]), null).invoke(SizeModifiers.fillSize, ui, 0);
            ((UiComposer) ui).endProviders();
            return null;
         });
         shadowOf(Looper.getMainLooper()).idle();
         Object cursor = c != cases[0] ? EmptyModifier.INSTANCE : ((DrawCallbackElement) ((CombinedModifier) result[0]).inner).onDraw;
         assertEquals(c != cases[0] || (Boolean) ((CursorDrawLambda) cursor).animation.visible.getValue() ? cursor : null, c != cases[0] ? result[0] : cursor);
      }
   }
}
