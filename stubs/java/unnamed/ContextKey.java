package unnamed;

/**
 * Stand-in for the coroutine runtime's context key: identifies one kind of context element.
 */
public interface ContextKey {
}
