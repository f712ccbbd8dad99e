/*
 * Drives several small suspend-lambda classes by hand. Each is invoked with a scope Job and a
 * Resumes completion. Its downstream call is replaced by a fake that logs what it received and
 * parks the continuation, and the test then resumes that continuation to check the body finishes.
 * ScopedFlowTask is covered in its three modes, chosen by the last constructor argument.
 * CoroutineFloatAction is covered in two constructor shapes, and ByteRunScanner over a
 * MutableScatterSet. The log and parked fields carry observed arguments and the latest suspended
 * continuation from the fakes to the assertions.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class FlowFragmentsTest {
   private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
   private static final Unit UNIT = Unit.INSTANCE;
   private final List<Object> log = new ArrayList<>();
   private final Resumes done = new Resumes();
   /**
    * Holds only the most recent continuation; each park overwrites it.
    */
   private Continuation parked;

   /**
    * Returning COROUTINE_SUSPENDED makes the body under test suspend at this call, so the test
    * controls when it continues.
    */
   private Object park(Object entry, Object continuation) {
      log.add(entry);
      parked = (Continuation) continuation;
      return SUSPENDED;
   }

   /**
    * A suspend followed by a Unit completion after one resume shows the body made its one
    * downstream call and nothing after it.
    */
   private void assertEndsOnResume(Object returned) {
      assertSame(SUSPENDED, returned);
      parked.resumeWith(UNIT);
      assertSame(UNIT, done.result);
   }

   @Test
   public void flowCollectSignalAwaitAndDelayedInvokeMakeTheirOneCall() {
      var channel = new ProducerState() {};
      var scope = new Job(EmptyContext.INSTANCE, null);
      // Logs true only when the producer scope wraps this channel and the scope's own context,
      // proving FlowCollectLambda builds it from both.
      Function2 upstream = (producer, k) -> park(((ProducerScopeImpl) producer).channel == channel
            && ((ProducerScopeImpl) producer).context == scope.getCoroutineContext(), k);
      assertEndsOnResume(new FlowCollectLambda(upstream, channel, null, 1).invoke(scope, done));
      var target = new SignalTarget() {};
      // The collector's variant is logged only for the expected target; the expected log shows it
      // is 1.
      SignalFlow signal = (collector, k) -> park(collector.target == target ? collector.variant : "other target", k);
      assertEndsOnResume(new SignalAwaitLambda(new SignalOwner(signal), target, null, 1).invoke(scope, done));
      var context = new CoroutineContextRef() {};
      // Logs the delay's packed value, which should be the 250 from TimedConfig when the context
      // matches.
      DelayRunner runner = (c, delay, k) -> park(c == context ? delay.packedValue : "other context", k);
      assertEndsOnResume(new DelayedInvokeAction(runner, context, new TimedConfig(250L), null, 3).invoke(scope, done));
      // One entry per lambda, in order: the producer check, the signal variant, and the delay.
      assertEquals(List.of(true, 1, 250L), log);
   }

   @Test
   public void scopedFlowTaskCancelsAndJoinsThePreviousChildBeforeLaunchingTheNext() {
      List<kotlin.coroutines.Continuation<? super Object>> children = new ArrayList<>();
      // Each transform suspends until its child continuation is resumed by hand, which keeps a
      // child running while the next value arrives.
      ContentInvoker transform = (value, k) -> {
         log.add(value);
         children.add(k);
         return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      };
      var holder = new JobRef();
      // Mode 0, with a scope whose DIRECT dispatcher runs launched children inline.
      var task = new ScopedFlowTask(holder, new Job(Resumes.DIRECT, null), new FlowState() {}, transform, 0);
      // Launches a child that transforms "a" and suspends, and stores that child in holder.job.
      task.emit("a", done);
      Job first = holder.job;
      // The second value cancels the running child and suspends waiting for it, so "b" is not
      // transformed yet.
      assertSame(SUSPENDED, task.emit("b", done));
      assertFalse(first.isActive());
      assertEquals(List.of("a"), log);
      // Resuming the cancelled child lets it end; only then is the next child launched with "b",
      // and the emit completes with Unit.
      children.get(0).resumeWith(kotlin.Unit.INSTANCE);
      assertEquals(List.of("a", "b"), log);
      assertSame(UNIT, done.result);
   }

   @Test
   public void scopedFlowTaskBindsOnlyAReadySubscriberToATrueValue() {
      var subscriber = new Subscriber();
      FlowSink sink = (value, k) -> UNIT;
      var params = new CollectParams();
      params.state = "state";
      params.config = "config";
      var callback = new SubscriberCallback() {};
      // Mode 1 binds the subscriber from the sink, params and callback.
      var task = new ScopedFlowTask(subscriber, sink, params, callback, 1);
      // A subscriber that is not ready is left unbound even for true.
      task.emit(true, done);
      assertNull(subscriber.sink);
      subscriber.ready = true;
      task.emit(true, done);
      assertEquals(List.of(sink, "state", callback, "config"), List.of(subscriber.sink, subscriber.state, subscriber.callback, subscriber.config));
      // A false value clears the binding again.
      task.emit(false, done);
      assertNull(subscriber.sink);
   }

   @Test
   public void scopedFlowTaskCountsEventsAndRedrawsOnlyWhenAFlagFlips() {
      Counter flows = new Counter(), observers = new Counter(), views = new Counter();
      var state = new ViewState();
      // Mode 2 counts events per kind and records flags and redraws in state.
      var task = new ScopedFlowTask(flows, observers, views, state, 2);
      // Trace: start brings flows to 1 (flag flips, redraw 1), start to 2, stop to 1 (no flip),
      // observer add (redraw 2), view add (3), view remove (4), cancel brings flows from 1 to 0
      // (5).
      for (Event e : new Event[] {new StartEvent(), new StartEvent(), new StopEvent(), new ObserverAdd(), new ViewAdd(), new ViewRemove(), new CancelEvent()}) {
         task.emit(e, done);
      }
      assertEquals(List.of(0, 1, 0, false, true, false, 5),
            List.of(flows.count, observers.count, views.count, state.flowActive, state.observerActive, state.viewActive, state.redraws));
   }

   @Test
   public void coroutineFloatActionEmitsTheScaleOnce() {
      var emitter = new FlowEmitter(0f);
      // This form sends the scale 0.5 to the source's emitter and returns Unit without suspending.
      assertSame(UNIT, new CoroutineFloatAction(new SourceHolder(emitter), 0.5f, () -> 0, null).invoke(new Job(EmptyContext.INSTANCE, null), done));
      assertEquals(0.5f, emitter.currentValue());
   }

   @Test
   public void coroutineFloatActionFeedsFramesUntilItsScopeIsCancelled() {
      List<Function1> frames = new ArrayList<>();
      // The fake frame clock keeps each frame callback and parks, logging how many frames have
      // been requested so far.
      FlowUtilsKt.FrameClock clock = (onFrame, k) -> {
         frames.add(onFrame);
         return park(frames.size(), k);
      };
      FloatConverter.Scale scale = () -> 2f;
      // The scope's context combines the frame clock and the scale, which the action reads from
      // there.
      var scope = new Job(clock.plus(scale), null);
      var source = new FlowSource() {
         public void onFrame(long frameTimeNanos, float durationScale) {
            log.add(frameTimeNanos + " x" + durationScale);
         }

         public Object getValue() {
            return null;
         }
      };
      // Completion shares the scope's context, so the action's loop can see the scope being
      // cancelled.
      var ended = new Resumes(scope.getCoroutineContext());
      new CoroutineFloatAction(source, null).invoke(scope, ended);
      // Each round fires the latest frame callback with 16 then 32 and resumes; the action then
      // requests the next frame, so frame counts and frame texts alternate in the log.
      for (long time = 16; time <= 32; time += 16) {
         frames.get(frames.size() - 1).invoke(time);
         parked.resumeWith(UNIT);
      }
      assertNull(ended.result);
      // After cancelling, one more resume lets the loop see the cancelled scope and end after its
      // third request, without firing a third frame.
      scope.cancel(null);
      parked.resumeWith(UNIT);
      assertSame(UNIT, ended.result);
      assertEquals(List.of(1, "16 x2.0", 2, "32 x2.0", 3), log);
   }

   @Test
   public void byteRunScannerEmitsEveryElementSuspendingAfterEach() {
      // Twelve elements are added and 3 removed, leaving 11 spread over the set's slots.
      var set = new MutableScatterSet<>(20);
      for (int i = 0; i < 12; i++) {
         set.add(i);
      }
      set.remove(3);
      var cursor = new SlotCursor();
      // The sink checks the value against the slot the cursor points at, so the scanner must
      // update the cursor before each emission.
      ElementSink sink = (value, k) -> park(set.elements[cursor.index] == value ? value : "other slot", k);
      assertSame(SUSPENDED, new ByteRunScanner(new SlotTableOwner(set), cursor, null).invoke(sink, done));
      // Each resume yields exactly one more emission, until the scanner completes after the last
      // element.
      for (int emitted = 1; done.result == null; emitted++) {
         assertEquals(emitted, log.size());
         parked.resumeWith(UNIT);
      }
      // Sorted because emission follows slot order, not insertion order.
      log.sort(null);
      assertEquals(List.of(0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11), log);
   }
}
