package unnamed;

/**
 * Stand-in for the animation state that a frame loop advances and a snapshot flow reads.
 */
public interface FlowSource extends ObservedState {
   /** Advances the state to a frame's time; durationScale stretches its animations (0 ends them). */
   void onFrame(long frameTimeNanos, float durationScale);
}
