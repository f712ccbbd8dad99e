package unnamed;

/**
 * Stand-in for a runner that executes a task in a scope and resumes the continuation when it ends.
 */
public interface TaskRunner {
   Object execute(CoroutineScope scope, TaskSpec spec, Continuation continuation);
}
