package unnamed;

/**
 * Stand-in for the animation runtime's animatable value: its current value, the state holding the
 * value it animates toward, and the suspend calls that animate it.
 */
public class FlowEmitter {
   private volatile Object value;
   public final ValueState targetState;

   public FlowEmitter(Object initial) {
      value = initial;
      targetState = new ValueState(initial);
   }

   public Object currentValue() {
      return value;
   }

   /** Animates emitter to target with config's animation. */
   public static Object emitValue(FlowEmitter emitter, float target, Config config, Continuation continuation) {
      throw new UnsupportedOperationException("waits for the animation clock (issue 7)");
   }

   /** Animates emitter to target with spec (an animation spec), ending with its EmitResult. */
   public static Object emitTarget(FlowEmitter emitter, float target, Object spec, Continuation continuation) {
      throw new UnsupportedOperationException("waits for the animation clock (issue 7)");
   }
}
