package unnamed;

/**
 * Stand-in for the UI runtime's holder of an input session and the action context it runs under.
 */
public class SessionHolder {
   public final Session session;
   public ActionContext actionContext;

   public SessionHolder(Session session) {
      this.session = session;
   }
}
