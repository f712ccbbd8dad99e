package unnamed;

/**
 * Stand-in for the runtime's context reference that ContextHolder keeps; nothing calls members on it.
 */
public interface ContextRef {
}
