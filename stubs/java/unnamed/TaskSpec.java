package unnamed;

/**
 * Stand-in for the description of a task that a TaskRunner executes.
 */
public interface TaskSpec {
}
