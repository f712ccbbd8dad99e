package unnamed;

/**
 * Stand-in for a suspend task run between an ActionHooks' before and after steps.
 */
public interface HookedTask {
   Object perform(ActionHooks hooks, Continuation continuation);
}
