package unnamed;

/**
 * Stand-in for the scope value that a suspend body hands on to the runtime call it makes (an emitted
 * interaction, a runner's first argument); the project reads no member of it.
 */
public interface CoroutineContextRef {
}
