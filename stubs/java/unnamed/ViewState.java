package unnamed;

/** Stand-in for the UI runtime's interaction state: which kinds of interaction are active. */
public final class ViewState {
   public boolean flowActive;
   public boolean observerActive;
   public boolean viewActive;
}
