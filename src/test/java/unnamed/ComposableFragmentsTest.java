/*
 * Robolectric tests for single composable pieces, run on a real activity's composer: icon content
 * boxes, a lazy list and its prefetch, labelled content, the text cursor, two restartable
 * renderers and a measured thumb box. Helpers compose content into a fresh activity, optionally
 * under the Slate light theme's colour and typography locals, and lay the root out at a fixed
 * pixel size. The test class itself serves as the measure context and measurable child for
 * ResizableBox. It records the width it is laid out at, the height its child is offered and the
 * child's x, and its toPx doubles dp. content logs each of its runs, so the renderer tests can
 * count re-runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sageloch.atlas.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

// ResizableBox is measured here at 2 px per dp.
@RunWith(RobolectricTestRunner.class)
public class ComposableFragmentsTest implements MeasureContext, MeasurableChild {
   private final List<Object> log = new ArrayList<>();
   private final ComposableLambdaCache content = new ComposableLambdaCache(5, (Function2) (c, f) -> log.add("content"), false);
   /**
    * width feeds maxIntrinsicWidth; size, child and x record what ResizableBox measured and
    * placed.
    */
   private int width, size, child, x;

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static UiComposer compose(Function2 content) {
      return UiComposer.setContent(Robolectric.buildActivity(Activity.class).setup().get(), content);
   }

   private static UiComposer themed(Function2 content) {
      return compose((c, f) -> {
         ((UiComposer) c).startProviders(new CompositionLocalRef[]{ColorSchemes.LocalColors, TypographyLocals.localTypography},
               new Object[]{AppRoot.themeColors(ColorSchemes.paletteFor(ThemeChoice.Slate, false)), AppRoot.TYPOGRAPHY});
         // The content runs between startProviders and endProviders, so it reads the theme's
         // locals.
         content.invoke(c, 0);
         ((UiComposer) c).endProviders();
         return null;
      });
   }

   // Lays the root out at size x size px (density 1); returns its first child.
   private static ViewGroup layout(UiComposer composer, int size) {
      View root = composer.root.node.view;
      int exactly = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
      // Measuring and laying out exactly at size fixes every position the tests assert.
      root.measure(exactly, exactly);
      root.layout(0, 0, size, size);
      return (ViewGroup) ((ViewGroup) root).getChildAt(0);
   }

   private static Function2 spacer(float height) {
      return (c, f) -> {
         ResourceApi.spacer((UiComposer) c, SizeModifiers.height(EmptyModifier.INSTANCE, height));
         return null;
      };
   }

   @Test
   public void iconContentBoxesItsContentWithItsModesModifier() {
      ViewGroup row = layout(compose((c, f) -> {
         ((UiComposer) c).startNode(1, new RowPolicyRef(null, new VerticalAlign(-1f)), null);
         for (int mode = 0; mode <= 6; mode++) {
            new IconContentLambda(mode, spacer(mode == 4 ? 100f : 10f)).invoke(c, 0);
         }
         ((UiComposer) c).endNode();
         return null;
      }), 500);
      ViewGroup badge = (ViewGroup) row.getChildAt(0);
      // Children 2 to 6 are the remaining modes; their widths and tops are checked below.
      View slot = row.getChildAt(1);
      // badge padding 4 and centred, row slot padding 12 and weighted, sizes 24 and 48, plain boxes
      assertEquals(List.of(1, 4, 45, 12, 1f, 24, 48, 0, 0, 0), List.of(badge.getChildCount(), badge.getPaddingLeft(), badge.getTop(), slot.getPaddingRight(),
            ((WeightElement) ((LayoutNode) slot.getTag()).chain.get(0)).weight, row.getChildAt(2).getWidth(), row.getChildAt(3).getWidth(),
            row.getChildAt(4).getWidth(), row.getChildAt(5).getWidth(), row.getChildAt(6).getTop()));
   }

   @Test
   public void iconContentSkipsWhenNothingChanged() {
      int[] runs = new int[2];
      MutableStateRef tick = StateFactory.mutableStateOf(0);
      ComposableLambdaCache icon = new ComposableLambdaCache(2, new IconContentLambda(2, (c, f) -> ++runs[0]), false);
      compose(new ComposableLambdaCache(1, (Function2) (c, f) -> {
         // runs[1] adds the tick, so after the tick changes from 0 to 1 it reads 1 only if the
         // outer block ran again.
         runs[1] += (Integer) tick.getValue();
         return icon.invoke(c, 0);
      }, true));
      tick.setValue(1);
      idle();
      // The icon ran only once: its arguments were unchanged, so the outer re-run skipped it.
      assertEquals(List.of(1, 1), List.of(runs[0], runs[1]));
   }

   // Stacks the items until the height is filled.
   private static final MeasureProvider COLUMN = (scope, constraints) -> {
      int y = 0;
      // Stops once the height is filled: with 100 px and 40-high items, items land at 0, 40 and
      // 80, and y reaches 120 after the third, so three are measured.
      for (int i = 0; i < scope.getItemCount() && y < ConstraintValues.maxHeight(constraints); i++) {
         View item = scope.measure(i, ConstraintFactory.fixed(0, 100, 0, Integer.MAX_VALUE));
         item.layout(0, y, 100, y += item.getMeasuredHeight());
      }
      // Packs width 100 into the high 32 bits and the used height into the low 32 bits.
      return 100L << 32 | y;
   };

   private static final MutableStateRef ITEMS = StateFactory.mutableStateOf((Function0) () -> {
      ListScope items = new ListScope();
      for (int i = 0; i < 5; i++) {
         // Five 40-high items, more than fit in the 100 px list.
         items.item(i, (s, c, f) -> spacer(40f).invoke(c, f));
      }
      return items;
   });

   private static Object lazy(Object prefetch, UiModifier modifier, Object composer) {
      return new AccessScreenLambda((PrefetchState) prefetch, modifier, COLUMN, ITEMS).invoke(null, composer, 0);
   }

   @Test
   public void lazyLayoutMeasuresItemsAndRemakesItsPrefetchEffectOnNewKeys() {
      PrefetchState first = new PrefetchState();
      MutableStateRef current = StateFactory.mutableStateOf(first);
      UiComposer composer = compose(new ComposableLambdaCache(1, (Function2) (c, f) -> lazy(current.getValue(), EmptyModifier.INSTANCE, c), true));
      ViewGroup list = layout(composer, 100);
      LayoutNode node = (LayoutNode) list.getTag();
      assertEquals(List.of(3, 80, true, true, true), List.of(list.getChildCount(), list.getChildAt(2).getTop(), first.executor instanceof ImmediatePrefetcher,
            first.subcompose == node.policy, node.modifier instanceof PrefetchModifier));
      List<Object> parts = List.of(first.factory, first.subcompose, first.executor);
      PrefetchState second = new PrefetchState();
      // A new prefetch state reruns the effect: the old state's factory is cleared and its
      // factory, subcompose and executor end up on the new state.
      current.setValue(second);
      idle();
      assertEquals(Arrays.asList(null, parts), Arrays.asList(first.factory, List.of(second.factory, second.subcompose, second.executor)));
      // outside Robolectric the executor is a tag of the view; without a prefetch state there is none
      ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/device");
      try {
         composer = compose((c, f) -> {
            // With no prefetch state, the node simply keeps the given modifier, fillSize.
            lazy(null, SizeModifiers.fillSize, c);
            return lazy(first, EmptyModifier.INSTANCE, c);
         });
      } finally {
         ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "robolectric");
      }
      assertEquals(List.of(ViewPrefetcher.class, first.executor, SizeModifiers.fillSize), List.of(first.executor.getClass(),
            composer.root.node.view.getTag(R.id.compose_prefetch_scheduler), composer.root.node.children.get(0).modifier));
   }

   private static Function2 labelled(String label, Object[] seen) {
      return (c, f) -> new AccessScreenLambda((Function2) (cc, ff) -> label, new ContentOptions() {
      }, (s, cc, ff) -> seen[0] = s, () -> seen[1] = "clicked").invoke(seen[2], c, 0);
   }

   @Test
   public void labelledContentShowsItsLabelAndRefusesABlankOne() {
      Object[] seen = {null, null, new ScrollingScope() {
      }};
      View row = layout(themed(labelled("Open", seen)), 100);
      row.performClick();
      assertEquals(List.of("Open", seen[2], "clicked"), List.of(MainActivityTest.texts(row).get(0), seen[0], seen[1]));
      assertEquals("Label must not be blank", assertThrows(IllegalArgumentException.class, () -> themed(labelled(" ", seen))).getMessage());
   }

   @Test
   public void cursorOnlyWithBothFocusesACollapsedSelectionAndAColour() {
      // window focus, input focus, selection end, colour; only the first shows the cursor
      long[][] cases = {{1, 1, 2, 255}, {0, 1, 2, 255}, {1, 0, 2, 255}, {1, 1, 3, 255}, {1, 1, 2, 16}};
      for (long[] c : cases) {
         WindowStateImpl window = new WindowStateImpl();
         window.focused = c[0] == 1;
         FocusTracker focus = new FocusTracker();
         focus.focused = c[1] == 1;
         Object[] result = new Object[1];
         compose((ui, f) -> {
            ((UiComposer) ui).startProviders(new CompositionLocalRef[]{InputLocals.CURSOR_FLAG, InputLocals.WINDOW_STATE}, new Object[]{false, window});
            // The selection packs start 2 in the high bits and c[2] in the low bits, so an end of
            // 3 makes a non-collapsed range.
            result[0] = new AccessScreenLambda(new InputSpec(c[3]), focus, new TextValue(null, 2L << 32 | c[2]), null).invoke(SizeModifiers.fillSize, ui, 0);
            ((UiComposer) ui).endProviders();
            return null;
         });
         idle();
         if (c == cases[0]) {
            assertEquals(true, ((CursorDrawLambda) ((DrawCallbackElement) ((CombinedModifier) result[0]).inner).onDraw).animation.visible.getValue());
         } else {
            assertEquals(EmptyModifier.INSTANCE, result[0]);
         }
      }
   }

   // Re-runs the composition's first restart scope; returns the flags its new block passes.
   private static List<Integer> rerun(UiComposer composer) {
      UiComposer.Group group = composer.root;
      // Descends through first children to the first group that carries a restart scope.
      while (group.scope == null) {
         group = group.children.get(0);
      }
      // Invalidating and then idling forces a recomposition, after which scope.block holds the
      // object made by that run.
      group.scope.invalidate();
      idle();
      Object block = group.scope.block;
      return block instanceof ComposeRenderer ? List.of(((ComposeRenderer) block).changed, ((ComposeRenderer) block).changed1)
            : List.of(((ParagraphMeasurer) block).changed, ((ParagraphMeasurer) block).changed1);
   }

   @Test
   public void composeRendererRerunsWithItsArgumentsAndForcedFlags() {
      UiModifier none = EmptyModifier.INSTANCE;
      UiComposer composer = compose((c, f) -> {
         RendererComposables.render(true, null, null, false, content, null, none, null, null, null, 0.5f, none, (UiComposer) c, 6, 8);
         return null;
      });
      // The restarted call passes the first flags with bit 0 set, so 6 becomes 7, while the second
      // flags, 8, go through updateChangedFlags without it.
      assertEquals(List.of(RuntimeHelpers.updateChangedFlags(7), RuntimeHelpers.updateChangedFlags(8)), rerun(composer));
      // content ran twice, once per composition, and the 0.5 alpha reached the view.
      assertEquals(List.of("content", "content", 0.5f), List.of(log.get(0), log.get(1), layout(composer, 10).getAlpha()));
   }

   @Test
   public void paragraphMeasurerRerunsWithItsArgumentsAndForcedFlags() {
      UiComposer composer = themed((c, f) -> {
         TextFieldComposables.render("ab", null, null, null, null, true, true, false, null, null, null, content, (UiComposer) c, 4, 16);
         return null;
      });
      // Here 4 becomes 5, and 16 passes without bit 0.
      assertEquals(List.of(RuntimeHelpers.updateChangedFlags(5), RuntimeHelpers.updateChangedFlags(16)), rerun(composer));
      assertEquals(List.of("content", "content", "ab"), List.of(log.get(0), log.get(1), ((EditText) layout(composer, 10).getChildAt(0)).getText().toString()));
   }

   public float toPx(float dp) { return dp * 2; }

   public float toDp(float px) { return px / 2; }

   public int maxIntrinsicWidth(int height) { return width; }

   public int maxIntrinsicHeight(int width) { return 10; }

   public LayoutResult layout(int width, int height, Map lines, PlaceAction placement) {
      size = width;
      // Runs the placement at once, so the child's x gets recorded.
      placement.invoke(null);
      return null;
   }

   public PlaceableChild measure(long constraints) {
      child = ConstraintValues.maxHeight(constraints);
      // The returned placeable records the x it is placed at.
      return (x, y) -> this.x = x;
   }

   // size, child's size, child's x (px)
   private List<Integer> measure(ResizableBox box) {
      box.measure(this, this, ConstraintFactory.fixed(0, 200, 0, 200));
      return List.of(size, child, x);
   }

   @Test
   public void thumbMeasuresByPressContentAndAlignmentAndSeedsOnce() {
      // child's width, checked, pressed, size, offset
      for (int[] c : new int[][]{{0, 0, 0, 32, 16}, {10, 0, 0, 48, 8}, {0, 1, 0, 48, 48}, {0, 1, 1, 56, 44}, {10, 0, 1, 56, 4}}) {
         ResizableBox box = new ResizableBox();
         width = c[0];
         box.checked = c[1] == 1;
         box.pressed = c[2] == 1;
         assertEquals(List.of(c[3], c[3], c[4]), measure(box));
         // Flipping checked and measuring again must leave the initial size and offset from the
         // first measure, because they are seeded only once.
         box.checked = !box.checked;
         measure(box);
         assertEquals(List.of(c[3], c[4]), List.of((int) box.initialSize, (int) box.initialOffset));
      }
   }

   @Test
   public void thumbAnimatesOnlyWhenATargetChanges() {
      int[] started = new int[1];
      ResizableBox box = new ResizableBox();
      box.sizeAnimation = new FlowEmitter(0f);
      box.offsetAnimation = new FlowEmitter(0f);
      // Counts each animation start; multiplying by 0 keeps the returned value at 0.
      box.animation = () -> started[0]++ * 0;
      for (int i = 0; i < 3; i++) {
         box.checked = i == 2;
         measure(box);
         idle();
      }
      // The last state is checked and not pressed, giving size 48, a child height of 48 and x 48.
      assertEquals(List.of(48, 48, 48, 4), List.of(measure(box).get(0), child, x, started[0]));
   }

   @Test
   public void thumbFollowsThePressesOfItsSource() {
      SharedEvents events = new SharedEvents();
      ResizableBox box = new ResizableBox();
      box.interactions = () -> events;
      box.host = new View(org.robolectric.RuntimeEnvironment.getApplication());
      box.host.layout(0, 0, 1, 1);
      box.onAttach();
      idle();
      String pressed = "";
      // The result is PPP-: after two starts, one stop still leaves a press open, and the cancel
      // ends the last one.
      for (Event event : new Event[]{new StartEvent(), new StartEvent(), new StopEvent(), new CancelEvent()}) {
         events.invoke(event, null);
         idle();
         pressed += box.pressed ? "P" : "-";
      }
      // Press changes also ask the host view for a new layout.
      assertEquals(List.of("PPP-", true), List.of(pressed, box.host.isLayoutRequested()));
   }
}
