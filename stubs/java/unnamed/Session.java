package unnamed;

/**
 * Stand-in for the UI runtime's input session that an action drives.
 */
public interface Session {
   /** Handles one event of the session's stream under the holder's action context; may suspend. */
   Object onEvent(ActionContext context, Object event, Continuation continuation);
}
