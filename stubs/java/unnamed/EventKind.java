package unnamed;

/**
 * Stand-in for the lifecycle library's lifecycle events.
 */
public enum EventKind {
   ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
