package unnamed;

/** Stand-in for the animation runtime's result of running an animation to its end. */
public final class EmitResult {
}
