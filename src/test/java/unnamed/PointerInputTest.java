/*
 * Feeds PointerFrame batches into a PointerAwaitScope and checks the gesture collectors that wait
 * on it. PipelineCollector is tested as a drag detector, with and without touch slop, and as a
 * press-and-tap detector. StateSyncCollector is tested in three modes. Positions pack x's float
 * bits in the high 32 bits and y's in the low 32, and pos decodes them for the log. Each collector
 * is invoked once with the shared scope and completion, then deliver pushes frames synchronously.
 * The log and completion show what was reported and when the collector ended.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PointerInputTest {
   private final PointerAwaitScope pointers = new PointerAwaitScope();
   private final List<Object> log = new ArrayList<>();
   private final Resumes completion = new Resumes();

   private static String pos(Object packed) {
      long p = packed instanceof DelayDuration ? ((DelayDuration) packed).packedValue : (Long) packed;
      return Float.intBitsToFloat((int) (p >> 32)) + "," + Float.intBitsToFloat((int) p);
   }

   private static PointerChange change(long id, float x, float y, boolean pressed, boolean previousPressed) {
      // y's bits are masked to 32 so a negative y cannot sign-extend into x's half.
      return new PointerChange(id, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, pressed, previousPressed);
   }

   private void deliver(PointerChange... changes) {
      pointers.deliver(new PointerFrame(Arrays.asList(changes)));
   }

   private PipelineCollector drag(boolean awaitSlop) {
      // With awaitSlop, the slop is 10; callbacks log the start position, each move's delta, and
      // the end position, or null when the drag ends without an up.
      return new PipelineCollector(() -> awaitSlop, () -> 10f, p -> log.add("start " + pos(p)), (c, d) -> log.add("move " + pos(d)),
            up -> log.add("end " + (up == null ? null : pos(((PointerChange) up).position))), null);
   }

   private PipelineCollector press(PressState state) {
      // A scope whose coroutines run at once on the calling thread.
      Job scope = new Job(new Dispatchers(Runnable::run), null);
      // The press callback logs the position and the phase that state holds at that moment.
      return new PipelineCollector(scope, (s, p, k) -> log.add("press " + pos(p) + " phase " + ((PressState) s).phase),
            p -> log.add("tap " + pos(p)), state, null);
   }

   @Test
   public void firstDownStartsADragPastTheTouchSlop() {
      assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, drag(true).invoke(pointers, completion));
      deliver(change(1, 0, 0, true, false));
      // A 3 px move is under the slop of 10, so nothing is reported yet.
      deliver(change(1, 3, 0, true, true));
      assertTrue(log.isEmpty());
      PointerChange move = change(1, 12, 0, true, true);
      // At 12 px the slop is crossed; start reports the down position, and the first move carries
      // the full 12 from it. The next frame's delta is 15−12, 4−0, so 3,4.
      deliver(move);
      deliver(change(1, 15, 4, true, true));
      PointerChange up = change(1, 15, 4, false, true);
      deliver(up);
      assertEquals(Arrays.asList("start 0.0,0.0", "move 12.0,0.0", "move 3.0,4.0", "end 15.0,4.0"), log);
      // Both the move past the slop and the up are consumed by the drag.
      assertTrue(move.consumed && up.consumed);
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void dragWithoutSlopStartsAtTheDownAndEndsWhenAnotherGestureConsumes() {
      // Without slop the drag starts on the down itself and consumes it.
      drag(false).invoke(pointers, completion);
      PointerChange down = change(1, 0, 0, true, false);
      deliver(down);
      assertTrue(down.consumed);
      PointerChange taken = change(1, 30, 0, true, true);
      // A change already consumed by another gesture ends the drag with no move and a null end.
      taken.consume();
      deliver(taken);
      assertEquals(Arrays.asList("start 0.0,0.0", "end null"), log);
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void upBeforeTheSlopIsNoDrag() {
      drag(true).invoke(pointers, completion);
      deliver(change(1, 0, 0, true, false));
      // An up after only 4 px never crosses the slop, so no drag is reported, yet the body still
      // completes.
      deliver(change(1, 4, 0, false, true));
      assertTrue(log.isEmpty());
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void pressThenTapAtTheUp() {
      PressState state = new PressState();
      // The phase starts as CANCELLED so the log can show the down resetting it to 0 before the
      // press callback runs.
      state.phase = PressState.CANCELLED;
      press(state).invoke(pointers, completion);
      PointerChange down = change(1, 2, 3, true, false);
      deliver(down);
      assertTrue(down.consumed);
      assertEquals(Arrays.asList("press 2.0,3.0 phase 0"), log);
      PointerChange up = change(1, 5, 6, false, true);
      deliver(up);
      // The up is consumed, the phase becomes RELEASED, and the tap reports the up's position.
      assertTrue(up.consumed);
      assertEquals(PressState.RELEASED, state.phase);
      assertEquals(Arrays.asList("press 2.0,3.0 phase 0", "tap 5.0,6.0"), log);
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void pressWhoseUpAnotherGestureConsumedIsCancelledWithoutTap() {
      PressState state = new PressState();
      press(state).invoke(pointers, completion);
      deliver(change(1, 2, 3, true, false));
      PointerChange up = change(1, 5, 6, false, true);
      // An up already consumed elsewhere leaves the phase CANCELLED, and no tap follows the press
      // entry.
      up.consume();
      deliver(up);
      assertEquals(PressState.CANCELLED, state.phase);
      assertEquals(1, log.size());
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void stateSyncReportsTheUnconsumedDownAndConsumesTheUp() {
      // Mode 0 skips pointer 1, whose down was already consumed. It reports pointer 2's down,
      // consumes that pointer's up, and then completes.
      new StateSyncCollector((ValueCallback) p -> log.add(pos(p)), null, 0).invoke(pointers, completion);
      PointerChange taken = change(1, 1, 1, true, false);
      taken.consume();
      deliver(taken);
      PointerChange down = change(2, 4, 5, true, false);
      deliver(down);
      assertTrue(down.consumed);
      PointerChange up = change(2, 4, 5, false, true);
      deliver(up);
      assertTrue(up.consumed);
      assertEquals(Arrays.asList("4.0,5.0"), log);
      assertSame(Unit.INSTANCE, completion.result);
   }

   @Test
   public void stateSyncReportsWhetherEachFrameHasAPressedPointer() {
      StateSyncCollector collector = new StateSyncCollector((ValueCallback) log::add, null, 1);
      // Mode 1 suspends and logs, for each frame, whether any pointer is pressed; an up does not
      // end it.
      assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, collector.invoke(pointers, completion));
      deliver(change(1, 0, 0, true, false));
      deliver(change(1, 0, 0, false, true));
      deliver(change(1, 0, 0, true, false));
      assertEquals(Arrays.asList(true, false, true), log);
   }

   @Test
   public void stateSyncTracksAPressedPointerUntilNoneRemains() {
      PointerTracker tracker = new PointerTracker();
      // Mode 2 tracks one pressed pointer's id and position in the tracker.
      new StateSyncCollector(tracker, null, 2).invoke(pointers, completion);
      deliver(change(1, 1, 1, true, false));
      assertEquals(1, tracker.pointerId);
      // A second pointer going down does not take over while pointer 1 stays pressed; the position
      // follows pointer 1.
      deliver(change(1, 2, 2, true, true), change(2, 9, 9, true, false));
      assertEquals(1, tracker.pointerId);
      assertEquals("2.0,2.0", pos(tracker.position));
      // When pointer 1 lifts, tracking moves to pointer 2 and its position.
      deliver(change(1, 2, 2, false, true), change(2, 8, 8, true, true));
      assertEquals(2, tracker.pointerId);
      assertEquals("8.0,8.0", pos(tracker.position));
      assertFalse(Unit.INSTANCE == completion.result);
      // With no pointer left pressed the id becomes -1 and the collector completes.
      deliver(change(2, 8, 8, false, true));
      assertEquals(-1, tracker.pointerId);
      assertSame(Unit.INSTANCE, completion.result);
   }
}
