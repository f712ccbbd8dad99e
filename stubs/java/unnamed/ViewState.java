package unnamed;

/**
 * Stand-in for the UI runtime's interaction state: which kinds of interaction are active, and how
 * many redraws of what shows them were asked for.
 */
public final class ViewState {
   public int redraws;
   public boolean flowActive;
   public boolean observerActive;
   public boolean viewActive;
}
