package unnamed;

/**
 * Stand-in for the coroutine runtime's marker that a suspend call suspended instead of returning.
 */
public enum CoroutineSingletons {
   COROUTINE_SUSPENDED
}
