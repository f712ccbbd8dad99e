package unnamed;

import java.util.List;

/** Stand-in for the gesture runtime's suspend helpers: wait for a first down, for the up, launch after a job. */
public final class GestureSupport {
   private GestureSupport() {
   }

   /** The onPress that does nothing; a press with it launches no press callback. */
   public static final PressCallback noOpPress = (scope, offset, continuation) -> Unit.INSTANCE;

   /** Resumes with the first change of the first frame whose changes are all downs. */
   public static Object awaitDown(PointerAwaitScope scope, boolean requireUnconsumed, PointerPass pass, Continuation continuation) {
      return new FrameWaiter(scope, pass, requireUnconsumed ? 0 : 1, continuation).start();
   }

   /** The compiled defaults form: mask bit 1 gives requireUnconsumed its default (true), else false; pass is Main. */
   public static Object awaitDownDefault(PointerAwaitScope scope, Continuation continuation, int mask) {
      return awaitDown(scope, (mask & 1) != 0, PointerPass.Main, continuation);
   }

   /** Resumes with the up change once all pointers are up, or null when another gesture consumed one. */
   public static Object awaitUp(PointerAwaitScope scope, PointerPass pass, Continuation continuation) {
      return new FrameWaiter(scope, pass, 2, continuation).start();
   }

   /** Launches block in scope once resetJob has finished. */
   public static void launchWith(CoroutineScope scope, Job resetJob, Function2 block) {
      BuildersKt.launch(scope, null, (receiver, completion) -> {
         Continuation body = (Continuation) completion;
         Function1 run = joined -> block.invoke(receiver, body);
         Object joined = ContinuationSupport.fromKotlin(resetJob.join(ContinuationSupport.toKotlin(ContinuationSupport.andThen(body, run))));
         return joined == CoroutineSingletons.COROUTINE_SUSPENDED ? joined : run.invoke(joined);
      }, 1);
   }

   /** Awaits frames until check finds its change; mode 0 down, 1 down ignoring consumption, 2 up. */
   private static final class FrameWaiter implements Continuation {
      private final PointerAwaitScope scope;
      private final PointerPass pass;
      private final int mode;
      private final Continuation caller;

      FrameWaiter(PointerAwaitScope scope, PointerPass pass, int mode, Continuation caller) {
         this.scope = scope;
         this.pass = pass;
         this.mode = mode;
         this.caller = caller;
      }

      Object start() {
         return step(scope.awaitEvent(pass, this));
      }

      private Object step(Object frame) {
         while (frame != CoroutineSingletons.COROUTINE_SUSPENDED) {
            Object found = check(((PointerFrame) frame).changes);
            if (found != this) {
               return found;
            }
            frame = scope.awaitEvent(pass, this);
         }
         return frame;
      }

      /** Returns this while the wait goes on. */
      private Object check(List<PointerChange> changes) {
         boolean done = true;
         for (PointerChange change : changes) {
            if (mode == 2) {
               if (change.consumed) {
                  return null;
               }
               done &= !change.pressed && change.previousPressed;
            } else {
               done &= change.pressed && !change.previousPressed && (mode == 1 || !change.consumed);
            }
         }
         return done ? changes.get(0) : this;
      }

      @Override
      public CoroutineContext getContext() {
         return caller.getContext();
      }

      @Override
      public void resumeWith(Object result) {
         Object found = result instanceof ResultKt.Failure ? result : step(result);
         if (found != CoroutineSingletons.COROUTINE_SUSPENDED) {
            caller.resumeWith(found);
         }
      }
   }
}
