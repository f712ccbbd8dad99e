package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for the animation runtime's animatable value: its current value, the state holding the
 * value it animates toward, and the suspend calls that animate it. The clock is the main looper: each
 * frame moves the value linearly toward the target over the spec's duration. A newer animation of the
 * same emitter cancels the running one.
 */
public class FlowEmitter {
   private static final long FRAME_MILLIS = 16;
   private volatile Object value;
   public final ValueState targetState;
   private int generation;

   public FlowEmitter(Object initial) {
      value = initial;
      targetState = new ValueState(initial);
   }

   public Object currentValue() {
      return value;
   }

   /** Animates emitter to target with config's animation. */
   public static Object emitValue(FlowEmitter emitter, float target, Config config, Continuation continuation) {
      return emitter.animate(target, config.durationMillis(), continuation);
   }

   /** Animates emitter to target with spec (an animation spec), ending with its EmitResult. */
   public static Object emitTarget(FlowEmitter emitter, float target, Object spec, Continuation continuation) {
      return emitter.animate(target, ((Config) spec).durationMillis(), continuation);
   }

   /** Ends at once, unsuspended, for a zero duration. */
   private synchronized Object animate(float target, int duration, Continuation continuation) {
      int run = ++generation;
      targetState.setValue(target);
      if (duration <= 0) {
         value = target;
         return new EmitResult();
      }
      float from = ((Number) value).floatValue();
      long start = SystemClock.uptimeMillis();
      Handler clock = new Handler(Looper.getMainLooper());
      clock.post(new Runnable() {
         @Override
         public void run() {
            Object result;
            synchronized (FlowEmitter.this) {
               if (run != generation) {
                  result = ResultKt.createFailure(new CancellationException("Animation was superseded"));
               } else {
                  float fraction = Math.min(1.0F, (SystemClock.uptimeMillis() - start) / (float) duration);
                  value = from + (target - from) * fraction;
                  if (fraction < 1.0F) {
                     clock.postDelayed(this, FRAME_MILLIS);
                     return;
                  }
                  result = new EmitResult();
               }
            }
            continuation.resumeWith(result);
         }
      });
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
