package unnamed;

/**
 * Stand-in for the flow runtime's flow of a session's events.
 */
public interface EventStream extends EventSource {
}
