/*
 * Exercises each numbered case of CoroutineLambda, whose integer id picks what the body does with
 * its three captured values and its receiver. Each run invokes it with a Resumes completion, and
 * the test resumes captured continuations by hand. Callbacks built from note finish at once and
 * append to log. Those built from park also store their continuation in parked and return the
 * suspension marker, so a test can check state mid-body before calling parked.resumeWith. Tests
 * that need an earlier outcome keep it and swap a fresh Resumes into done before the next run.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class CoroutineLambdaTest {
   /**
    * The marker a suspending step returns; tests compare it by identity.
    */
   private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
   private static final Unit UNIT = Unit.INSTANCE;
   /**
    * Entries from note, park and parkingSource in call order; assertions compare it whole or by
    * index.
    */
   private final List<Object> log = new ArrayList<>();
   /**
    * Completion passed to every invoke; its result or failure is the body's final outcome.
    */
   private Resumes done = new Resumes();
   /**
    * Only the latest parked continuation is kept, so a second park before a resume overwrites the
    * first.
    */
   private Continuation parked;
   private kotlin.coroutines.Continuation<? super Object> parkedEmit;
   /** Keeps each emit waiting until the test resumes it. */
   private final ContentInvoker parkingSource = (value, k) -> {
      log.add(value);
      parkedEmit = k;
      // Returning the marker stops the emitting body; it goes on only when the test resumes
      // parkedEmit.
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   };
   /**
    * Logs each collected value and returns Unit, so collecting into it never suspends.
    */
   private final FlowSink sink = (value, k) -> note(value);

   private Object note(Object entry) {
      log.add(entry);
      return UNIT;
   }

   /**
    * Returning SUSPENDED stops the calling body until parked.resumeWith supplies the step's result
    * or failure.
    */
   private Object park(Object entry, Object continuation) {
      log.add(entry);
      parked = (Continuation) continuation;
      return SUSPENDED;
   }

   private Function2 parking(String entry) {
      // The receiver is ignored, so the same parking step fits any case whose action takes one.
      return (receiver, k) -> park(entry, k);
   }

   /**
    * The fourth constructor value is always null here; the return is the body's result when it
    * ends without suspending, else SUSPENDED.
    */
   private Object run(int id, Object first, Object second, Object third, Object receiver) {
      return new CoroutineLambda(first, second, third, null, id).invoke(receiver, done);
   }

   private static BufferedChannel unlimited() {
      // Capacity is the largest int, so buffered sends don't wait for room.
      return new BufferedChannel(Integer.MAX_VALUE, BufferedFlow.Overflow.SUSPEND);
   }

   @Test
   public void cases0And8EmitThenRunTheCallback() {
      // Cases 0 and 8 take the same arguments and differ only in the event type given; anonymous
      // instances make the log's identity check exact.
      for (int id : new int[] {0, 8}) {
         log.clear();
         Object event = id == 0 ? new CoroutineContextRef() {} : new EmittedEvent() {};
         // parkingSource suspends on the emit, so invoke returns the marker with only the event
         // logged and the callback not yet run.
         assertSame(SUSPENDED, run(id, parkingSource, event, (Function0) () -> note("callback"), null));
         assertEquals(List.of(event), log);
         // Resuming the emit with Unit lets the body run the callback, then finish with Unit in
         // done.
         parkedEmit.resumeWith(kotlin.Unit.INSTANCE);
         assertEquals(List.of(event, "callback", UNIT), List.of(log.get(0), log.get(1), done.result));
      }
      // A failed emit skips the callback.
      log.clear();
      run(0, parkingSource, null, (Function0) () -> note("callback"), null);
      var failure = new IllegalStateException();
      parkedEmit.resumeWith(kotlin.ResultKt.createFailure(failure));
      assertSame(failure, done.failure());
      // The one entry is the emitted null, so the callback never ran.
      assertEquals(1, log.size());
   }

   @Test
   public void aResumeBeforeInvokeIsRefusedInEveryCase() {
      for (int id = 0; id <= 17; id++) {
         // Ids 4 and 17 get a GestureState and an ActionHooks as second value; every other id gets
         // null.
         Object second = id == 4 ? new GestureState(new TaskMutex(), null) : id == 17 ? new ActionHooks(null, null) : null;
         var lambda = new CoroutineLambda(null, second, null, null, id);
         // The label changes with no invoke before it, so resumeWith finds the lambda never
         // started and each case must throw the message below.
         lambda.setLabel(9);
         assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class, () -> lambda.resumeWith(UNIT)).getMessage());
      }
   }

   /** A state whose reads the snapshot sees and whose writes it applies at once. */
   private static final class Source implements FlowSource {
      Object value;

      public Object getValue() {
         // Reports this state to the snapshot system before returning the value.
         Snapshots.notifyRead(this);
         return value;
      }

      public void onFrame(long time, float scale) {
      }

      Source set(Object value) {
         this.value = value;
         // The write is reported to the current snapshot and the global snapshot advanced, so
         // readers are told at once; returning this lets construction and the first set chain.
         Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
         SnapshotState.advanceGlobal();
         return this;
      }
   }

   @Test
   public void cases1And14HandEachValueOfTheStateOn() {
      var scope = new Job(EmptyContext.INSTANCE, null);
      // done is built on the job that the final cancel stops.
      done = new Resumes(scope);
      var source = new Source().set(1);
      var state = new ValueState(null);
      // Case 1 hands each value of source to sink and also stores it in state; the value 1 set
      // beforehand is logged at once.
      run(1, null, source, state, sink);
      // Case 14 passes the scope as receiver, and the callback checks by identity that it gets it
      // back with each value.
      run(14, null, source, (StateCallback) (s, value) -> note(s == scope ? "callback " + value : "other scope"), scope);
      source.set(2);
      assertEquals(List.of(1, "callback 1", 2, "callback 2"), log);
      assertEquals(2, state.getValue());
      scope.cancel(null);
   }

   @Test
   public void case2QueuesOutOfViewAreasAndScrollsThemIn() {
      var node = new ContentNode();
      node.viewport = new Rect(0, 0, 100, 100);
      // Every run shares this node, so its viewport and request queue carry over between calls.
      ViewRequester requester = () -> node;
      LayoutTarget below = n -> new Rect(0, 300, 100, 350);
      node.animating = true;
      // While the node animates, a request for 150 to 200, outside the 0 to 100 viewport, is
      // queued and the call stays suspended.
      run(2, requester, (LayoutTarget) n -> new Rect(0, 150, 100, 200), null, null);
      Resumes interrupted = done;
      done = new Resumes();
      // Area 300 to 350 shares no rows with the queued 150 to 200, so the queued call fails with
      // the interruption message.
      run(2, requester, below, null, null);
      assertEquals("bringIntoView call interrupted by a newer, non-overlapping call", interrupted.failure().getMessage());
      // A contained area queues after its container; with no animation running it starts one.
      node.animating = false;
      // Bounds 10,310 to 20,320 lie inside 300 to 350; the call ends at once with the viewport's
      // bottom at 350, so its top is 350 - 100 = 250, and the queue left empty.
      assertSame(UNIT, run(2, requester, below, (BoundsProvider) r -> new Rect(10, 310, 20, 320), null));
      assertEquals(List.of(UNIT, 0, new Rect(0, 250, 100, 350)), List.of(done.result, node.requests.items.size, node.viewport));
      // The area is now in view, so the same request ends at once with Unit.
      assertSame(UNIT, run(2, requester, below, null, null));
      // A newer area that holds the last request but only partly overlaps the one before it
      // interrupts both.
      node.animating = true;
      node.viewport = new Rect(0, 0, 100, 100);
      List<Resumes> queued = new ArrayList<>();
      // 200 to 220 lies inside 150 to 250, so both queue while the node animates.
      for (Rect area : new Rect[] {new Rect(0, 150, 100, 250), new Rect(0, 200, 100, 220)}) {
         queued.add(done = new Resumes());
         run(2, requester, (LayoutTarget) n -> area, null, null);
      }
      run(2, requester, (LayoutTarget) n -> new Rect(0, 190, 100, 300), null, null);
      assertEquals(1, node.requests.items.size);
      for (Resumes interruptedEarlier : queued) {
         assertTrue(interruptedEarlier.failure() instanceof CancellationException);
      }
   }

   @Test
   public void case3EmitsWhatTheBufferedFlowsProducerSends() {
      List<Runnable> steps = new ArrayList<>();
      // The capacity -3 is passed as given; collectTo sends 1, 2 and 3 on the producer's channel
      // and returns Unit.
      var flow = new BufferedFlow(EmptyContext.INSTANCE, -3, BufferedFlow.Overflow.SUSPEND) {
         @Override
         public Object collectTo(ProducerCoroutine producer, Continuation continuation) {
            for (int i = 1; i <= 3; i++) {
               ((BufferedChannel) producer.channel).send(i, continuation);
            }
            return UNIT;
         }
      };
      // The receiver is a Job whose dispatcher only records tasks in steps, so the producer starts
      // only when the test runs the recorded task.
      run(3, null, sink, flow, new Job(new Dispatchers(steps::add) {}, null));
      // The reader waits until the producer, dispatched but not yet run, sends.
      assertEquals(List.of(), log);
      // Running the producer sends the three values, which the body emits to sink in order before
      // completing with Unit.
      steps.get(0).run();
      assertEquals(List.of(1, 2, 3), log);
      assertSame(UNIT, done.result);
   }

   @Test
   public void case4FlagsTheActionWhileItRuns() {
      var state = new GestureState(new TaskMutex(), null);
      ValueState flag = state.inProgress;
      // The action logs the flag as seen while it runs, then parks.
      run(4, null, state, (Function2) (c, k) -> park(flag.getValue(), k), null);
      parked.resumeWith(UNIT);
      assertEquals(List.of(true, false, UNIT), List.of(log.get(0), flag.getValue(), done.result));
      run(4, null, state, parking("failing"), null);
      // A failed resume still clears the flag, and the failure passes to done.
      parked.resumeWith(ResultKt.createFailure(new IllegalStateException()));
      assertEquals(false, flag.getValue());
      assertTrue(done.failure() instanceof IllegalStateException);
      // Casting the continuation to Unit throws ClassCastException out of run itself; the flag is
      // cleared even so.
      assertThrows(ClassCastException.class, () -> run(4, null, state, (Function2) (c, k) -> (Unit) k, null));
      assertEquals(false, flag.getValue());
   }

   @Test
   public void case5RunsOneActionAtATimeUnderTheMutex() {
      var receiver = new ActionContext() {};
      var state = new GestureState(new TaskMutex(), receiver);
      // The first action, at default priority, parks while holding the mutex.
      run(5, state, TaskPriority.Default, parking("first"), null);
      Resumes first = done;
      Continuation firstBody = parked;
      done = new Resumes();
      // A UserInput action cancels the first; its body checks it gets the state's receiver.
      run(5, state, TaskPriority.UserInput, (Function2) (c, k) -> note(c == receiver), null);
      // The first action is cancelled but holds the lock until it ends.
      assertEquals(List.of("first"), log);
      // Ending the first body releases the lock, so only now the second action runs and logs true.
      firstBody.resumeWith(UNIT);
      assertEquals(List.of("first", true), log);
      assertTrue(first.failure() instanceof CancellationException);
      // A lower priority is refused while a higher one runs.
      run(5, state, TaskPriority.PreventUserInput, parking("third"), null);
      run(5, state, TaskPriority.UserInput, parking("fourth"), null);
      assertEquals("Current mutation had a higher priority", done.failure().getMessage());
      // The third action is still parked, so the flag stays true.
      assertEquals(List.of("third", true), List.of(log.get(2), state.inProgress.getValue()));
   }

   /**
    * Joins both interfaces so one lambda giving the context can serve as receiver and as event
    * owner.
    */
   private interface OwnerScope extends CoroutineScope, EventOwner {
   }

   @Test
   public void case6ReportsEachEventOfTheSourceUntilCancelled() {
      var source = new SharedEvents();
      OwnerScope scope = () -> EmptyContext.INSTANCE;
      var job = new Job(EmptyContext.INSTANCE, null);
      done = new Resumes(job);
      // This constructor takes the source and callback with no id; the callback logs an event only
      // if it gets the scope as owner.
      new CoroutineLambda(source, (owner, event) -> note(owner == scope ? event : "other owner"), null).invoke(scope, done);
      source.emit(EventKind.ON_START, done);
      source.emit(EventKind.ON_STOP, done);
      // Cancelling the job ends the collection with a CancellationException in done, so the later
      // ON_DESTROY is never reported.
      job.cancel(null);
      assertTrue(done.failure() instanceof CancellationException);
      source.emit(EventKind.ON_DESTROY, done);
      assertEquals(List.of(EventKind.ON_START, EventKind.ON_STOP), log);
   }

   @Test
   public void case7ForwardsTheSourceInTheCallersContextOrInTheGivenOne() {
      EventSource source = (collector, k) -> {
         collector.emit("a", k);
         return collector.emit("b", k);
      };
      // In the caller's context the body always reports suspension: an event source never ends.
      assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, run(7, EmptyContext.INSTANCE, source, sink, null));
      // With Resumes.DIRECT as the context value the source is forwarded again and the run ends in
      // Unit, read through done.outcome; the log holds both events from each run.
      assertSame(UNIT, done.outcome(run(7, Resumes.DIRECT, source, sink, null)));
      assertEquals(List.of("a", "b", "a", "b"), log);
   }

   @Test
   public void case9AdvancesTheGlobalSnapshotOnlyWhenItHasChanges() {
      BufferedChannel channel = unlimited();
      // Copies each changed set so the log keeps its contents as they were at notification.
      Function1 observer = changed -> note(new HashSet<>((Set<?>) changed));
      SnapshotState.applyObservers.add(observer);
      run(9, null, null, channel, null);
      // With an apply flagged and one change recorded, a signal makes the body apply: the flag
      // clears and the observer sees the set.
      ApplyFlags.scheduled.set(true);
      SnapshotState.globalSnapshot.changes = new HashSet<>(Set.of("changed"));
      channel.send(UNIT, done);
      assertFalse(ApplyFlags.scheduled.get());
      var none = new HashSet<>();
      // With no changes the next signal leaves the very same set in place and the observer is not
      // called again.
      SnapshotState.globalSnapshot.changes = none;
      channel.send(UNIT, done);
      assertSame(none, SnapshotState.globalSnapshot.changes);
      // Global snapshot state is reset before the remaining assertions so it does not carry over
      // to other tests.
      SnapshotState.applyObservers.remove(observer);
      SnapshotState.globalSnapshot.changes = null;
      assertEquals(List.of(Set.of("changed")), log);
      // The body still reads the channel; closing it ends the body with Unit.
      assertNull(done.result);
      channel.close(null);
      assertSame(UNIT, done.result);
   }

   @Test
   public void case9CancelsTheChannelWithItsFailure() {
      BufferedChannel channel = unlimited();
      run(9, null, null, channel, null);
      // A String where a signal is expected makes the body fail with ClassCastException.
      channel.send("not a signal", done);
      assertTrue(done.failure() instanceof ClassCastException);
      // The failed body cancels the channel, so a later send throws with that failure as cause.
      CancellationException cause = assertThrows(CancellationException.class, () -> channel.send(UNIT, done));
      assertEquals("Channel was consumed, consumer had failed", cause.getMessage());
      assertSame(done.failure(), cause.getCause());
   }

   @Test
   public void case10LoadsTheEntrysLinesOffTheCallerAndStoresThem() throws InterruptedException {
      var state = new ValueState(null);
      run(10, null, (TextEntry) () -> "first\nsecond", state, null);
      // The lines load away from the calling thread, so the test waits on done before reading the
      // state.
      assertSame(UNIT, done.await().result);
      assertEquals(List.of("first", "second"), state.getValue());
   }

   @Test
   public void cases11And16WaitThenEnd() {
      var spec = new TaskSpec() {};
      // The runner checks it gets spec as task and parks; done stays empty until the resume.
      run(11, null, (TaskRunner) (scope, task, k) -> park(task == spec, k), spec, null);
      assertNull(done.result);
      parked.resumeWith(UNIT);
      assertEquals(List.of(true, UNIT), List.of(log.get(0), done.result));
      // 16 awaits the pending result, then runs the action in the scope.
      CoroutineScope scope = () -> EmptyContext.INSTANCE;
      done = new Resumes();
      // The action checks it gets the scope passed as receiver and runs only after the awaited
      // result arrives.
      run(16, null, (PendingResult) k -> park("await", k), (Function2) (s, k) -> note(s == scope), scope);
      assertEquals("await", log.get(1));
      parked.resumeWith("value");
      assertEquals(List.of(true, "await", true, UNIT), List.of(log.get(0), log.get(1), log.get(2), done.result));
   }

   @Test
   public void cases12And13HandTheSessionItsEventsAndActionUnderTheHoldersContext() {
      var context = new ActionContext() {};
      Session session = (c, event, k) -> note(c == context ? event : "other context");
      var holder = new SessionHolder(session);
      // Case 13 stores the receiver context in the holder and runs the action with the holder's
      // session; case 12 below depends on that stored context.
      assertSame(UNIT, run(13, null, holder, (Function2) (s, k) -> note(s == session), context));
      assertSame(context, holder.actionContext);
      EventStream stream = (collector, k) -> {
         collector.emit("down", k);
         return collector.emit("up", k);
      };
      // Case 12 hands each stream event to the session; down and up logged as-is show the session
      // got the stored context.
      assertSame(UNIT, run(12, null, stream, holder, session));
      assertEquals(List.of(true, "down", "up"), log);
   }

   @Test
   public void case15RunsTheHandlerWithTheReceiverAndPosition() {
      var receiver = new PositionReceiver() {};
      var state = new ValueState(null);
      PressCallback listener = (r, at, k) -> park(r == receiver ? ((DelayDuration) at).packedValue : "other receiver", k);
      // The PositionLambda carries the listener and the state; case 15 runs it with the receiver
      // and a change at 42.
      run(15, new PositionLambda(null, listener, state, null), receiver, new PositionChange(42L), null);
      assertEquals(42L, state.getValue());
      parked.resumeWith(UNIT);
      assertEquals(List.of(42L, UNIT), List.of(log.get(0), done.result));
   }

   private ActionHooks.Step step(String entry, RuntimeException failure) {
      // Logs the entry, then throws the given failure, or returns Unit when it is null.
      return k -> {
         note(entry);
         if (failure != null) {
            throw failure;
         }
         return UNIT;
      };
   }

   @Test
   public void case17RunsBeforeTaskAndAfterInOrderAcrossSuspensions() {
      // Each hook and the task park, so three resumes are needed and done stays empty until the
      // last.
      var hooks = new ActionHooks(k -> park("before", k), k -> park("after", k));
      run(17, null, hooks, (HookedTask) (h, k) -> park(h == hooks, k), null);
      for (int i = 0; i < 3; i++) {
         assertNull(done.result);
         parked.resumeWith(UNIT);
      }
      assertEquals(List.of("before", true, "after"), log);
      assertSame(UNIT, done.result);
   }

   @Test
   public void case17RunsTheAfterHookOnEveryFailure() {
      var hookFailed = new RuntimeException();
      var taskFailed = new RuntimeException();
      HookedTask task = (h, k) -> {
         note("task");
         throw taskFailed;
      };
      // Columns are before hook, after hook, thrown failure and log. Row one: before fails, the
      // task never runs, after still runs. Row two: the task throws, after runs and fails, and its
      // failure replaces the task's.
      Object[][] runs = {
         {step("before", hookFailed), step("after", null), hookFailed, List.of("before", "after")},
         {null, step("after", hookFailed), hookFailed, List.of("task", "after")},
      };
      for (Object[] r : runs) {
         log.clear();
         var hooks = new ActionHooks((ActionHooks.Step) r[0], (ActionHooks.Step) r[1]);
         assertSame(r[2], assertThrows(RuntimeException.class, () -> run(17, null, hooks, task, null)));
         assertEquals(r[3], log);
      }
      // A failed resume of the task still reaches the after hook, then is rethrown.
      log.clear();
      run(17, null, new ActionHooks(null, step("after", null)), (HookedTask) (h, k) -> park("task", k), null);
      // The failure reaches done only after the after hook has logged.
      parked.resumeWith(ResultKt.createFailure(taskFailed));
      assertEquals(List.of("task", "after"), log);
      assertSame(taskFailed, done.failure());
   }
}
