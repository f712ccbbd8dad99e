package unnamed;

/**
 * Stand-in for the lifecycle library's marker interface of lifecycle observers.
 */
public interface Observer {
}
