package unnamed;

// Stand-in for the UI runtime's prefetch scheduler used under Robolectric, which runs requests at once.
public final class ImmediatePrefetcher implements PrefetchExecutor {
}
