package unnamed;

/**
 * Stand-in for the hooks around a HookedTask: a suspend step run before it and one run after it,
 * also when it fails. Either may be null.
 */
public final class ActionHooks {
   /** One suspend step. */
   public interface Step {
      Object run(Continuation continuation);
   }

   public final Step before;
   public final Step after;

   public ActionHooks(Step before, Step after) {
      this.before = before;
      this.after = after;
   }
}
