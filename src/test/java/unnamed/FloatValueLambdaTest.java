/*
 * Exercises both forms of FloatValueLambda under Robolectric's main looper. The first form takes a
 * ResizableBox, a target and a mode: mode 0 animates sizeAnimation, and mode 1 on a pressed box
 * snaps offsetAnimation. The second form takes a NodeHolder and calls the offset action found in
 * the node's semantic config. Each body is invoked with a Resumes completion. The test checks
 * whether it suspended or returned Unit at once, then advances the looper clock or resumes the
 * captured continuation to see what completion received.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatValueLambdaTest {
   private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
   private final Resumes completion = new Resumes();

   private static float value(FlowEmitter emitter) {
      return ((Number) emitter.currentValue()).floatValue();
   }

   @Test
   public void animatesTheWidthToItsTargetOverTheBoxAnimation() {
      ResizableBox box = new ResizableBox();
      box.sizeAnimation = new FlowEmitter(0f);
      // The timings below fit a 160 ms run: at 80 ms the width is partway between 0 and 32, and by
      // 180 ms it has reached 32.
      box.animation = () -> 160;
      // The target state is set to 32 immediately, before any frame runs, and the body suspends
      // until the animation ends.
      assertSame(SUSPENDED, new FloatValueLambda(box, 32f, null, 0).invoke(null, completion));
      assertEquals(32f, box.sizeAnimation.targetState.getValue());
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(80));
      assertTrue(value(box.sizeAnimation) > 0f && value(box.sizeAnimation) < 32f);
      // Completion stays empty mid-animation; it is resumed with Unit only once the value reaches
      // its target.
      assertNull(completion.result);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
      assertEquals(32f, value(box.sizeAnimation), 0f);
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void pressedBoxSnapsItsOffsetAndABoxWithoutStateFinishesAtOnce() {
      ResizableBox box = new ResizableBox();
      box.pressed = true;
      box.animation = () -> 160;
      box.offsetAnimation = new FlowEmitter(0f);
      // Mode 1 on a pressed box sets the offset straight to 7 and returns Unit without suspending.
      assertSame(Unit.INSTANCE, new FloatValueLambda(box, 7f, null, 1).invoke(null, completion));
      assertEquals(7f, value(box.offsetAnimation), 0f);
      // A box with no sizeAnimation finishes at once in mode 0 instead of suspending.
      assertSame(Unit.INSTANCE, new FloatValueLambda(new ResizableBox(), 7f, null, 0).invoke(null, completion));
   }

   /**
    * Builds a semantic node whose config always carries rangeInfo, and carries the offset action
    * only when one is given, so passing null leaves that key unset.
    */
   private static NodeHolder holder(Function2 offsetAction) {
      SemanticConfig config = new SemanticConfig();
      if (offsetAction != null) {
         config.props.set(ActionKeys.offsetAction, offsetAction);
      }
      config.props.set(PropertyKeys.rangeInfo, new RangeInfo());
      return new NodeHolder(new SemanticNode(null, false, new TreeNode(1), config));
   }

   @Test
   public void runsTheOffsetActionWithThePackedDeltaAndReturnsTheLowHalf() {
      long[] asked = new long[1];
      Continuation[] pending = new Continuation[1];
      NodeHolder holder = holder((offset, k) -> {
         // The delta arrives as a DelayDuration packing two float bit patterns; for 1.5f the
         // packed value equals floatToRawIntBits(1.5f), with the high half zero.
         asked[0] = ((DelayDuration) offset).packedValue;
         pending[0] = (Continuation) k;
         return SUSPENDED;
      });
      assertSame(SUSPENDED, new FloatValueLambda(holder, null).invoke(1.5f, completion));
      assertEquals(Float.floatToRawIntBits(1.5f), asked[0]);
      // Resumes with 9f in the high 32 bits and 0.5f in the low 32; completion receives 0.5f, so
      // only the low half is decoded as the result.
      pending[0].resumeWith(new DelayDuration((long) Float.floatToRawIntBits(9f) << 32 | Float.floatToRawIntBits(0.5f)));
      assertEquals(0.5f, completion.result);
   }

   @Test
   public void withoutAnOffsetActionItFails() {
      // Without an offset action, invoke throws synchronously rather than delivering a failure to
      // completion.
      IllegalStateException e = assertThrows(IllegalStateException.class, () -> new FloatValueLambda(holder(null), null).invoke(1f, completion));
      assertEquals("Required value was null.", e.getMessage());
   }
}
