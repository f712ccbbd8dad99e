package unnamed;

// Stand-in for the UI runtime's scheduler of lazy-item prefetch requests.
public interface PrefetchExecutor {
}
