package unnamed;

/**
 * Stand-in for the gesture runtime's drag detection that follows a first down. The drag starts once
 * the down's pointer has moved past the config's touch slop (at the down itself when the context
 * does not await the slop); each move of that pointer is then consumed and reported with its drag
 * amount, and the drag ends at its up, or with a null change when another gesture consumed it.
 */
public final class GestureHandlers {
   private GestureHandlers() {
   }

   public static Object handle(PointerAwaitScope scope, PointerChange down, GestureContext context, GestureConfig config,
         StartCallback onStart, MoveCallback onMove, EndCallback onEnd, Continuation continuation) {
      Drag drag = new Drag(scope, down, config.touchSlop(), onStart, onMove, onEnd, continuation);
      if (!context.awaitsTouchSlop()) {
         down.consume();
         drag.begin();
      }
      return drag.step(scope.awaitEvent(PointerPass.Main, drag));
   }

   private static float x(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   private static float y(long packed) {
      return Float.intBitsToFloat((int) packed);
   }

   private static final class Drag implements Continuation {
      private final PointerAwaitScope scope;
      private final PointerChange down;
      private final float slop;
      private final StartCallback onStart;
      private final MoveCallback onMove;
      private final EndCallback onEnd;
      private final Continuation caller;
      private boolean started;
      private long last;
      private float totalX;
      private float totalY;

      Drag(PointerAwaitScope scope, PointerChange down, float slop, StartCallback onStart, MoveCallback onMove, EndCallback onEnd,
            Continuation caller) {
         this.scope = scope;
         this.down = down;
         this.slop = slop;
         this.onStart = onStart;
         this.onMove = onMove;
         this.onEnd = onEnd;
         this.caller = caller;
         last = down.position;
      }

      void begin() {
         started = true;
         onStart.invoke(new DelayDuration(down.position));
      }

      Object step(Object frame) {
         while (frame != CoroutineSingletons.COROUTINE_SUSPENDED) {
            if (onFrame((PointerFrame) frame)) {
               return Unit.INSTANCE;
            }
            frame = scope.awaitEvent(PointerPass.Main, this);
         }
         return frame;
      }

      /** True once the drag is over. */
      private boolean onFrame(PointerFrame frame) {
         PointerChange change = null;
         for (PointerChange c : frame.changes) {
            if (c.id == down.id) {
               change = c;
            }
         }
         // The frame of the down itself, seen again in a later pass, is not a move.
         if (change == null || change == down) {
            return false;
         }
         if (change.consumed) {
            if (started) {
               onEnd.invoke(null);
            }
            return true;
         }
         if (!change.pressed) {
            if (started) {
               change.consume();
               onEnd.invoke(change);
            }
            return true;
         }
         float dx = x(change.position) - x(last);
         float dy = y(change.position) - y(last);
         last = change.position;
         if (!started) {
            totalX += dx;
            totalY += dy;
            if (Math.hypot(totalX, totalY) < slop) {
               return false;
            }
            begin();
            dx = totalX;
            dy = totalY;
         }
         change.consume();
         onMove.invoke(change, new DelayDuration((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
         return false;
      }

      @Override
      public CoroutineContext getContext() {
         return caller.getContext();
      }

      @Override
      public void resumeWith(Object result) {
         Object outcome = result instanceof ResultKt.Failure ? result : step(result);
         if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            caller.resumeWith(outcome);
         }
      }
   }
}
