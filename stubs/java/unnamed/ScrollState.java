package unnamed;

// Stand-in for the UI runtime's scroll state: the scrolled distance (px) of a scrollable node.
public final class ScrollState {
   public int position;
}
