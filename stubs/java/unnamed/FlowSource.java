package unnamed;

/**
 * Stand-in for the animation state that a frame loop advances and a snapshot flow reads.
 */
public interface FlowSource {
}
