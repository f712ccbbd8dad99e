package unnamed;

/**
 * Stand-in for the UI runtime's scroll modifier: the node's content may be longer than the node
 * along the axis and scrolls by drag; position keeps the scrolled distance.
 */
public final class ScrollElement implements UiModifier {
   public final ScrollState state;
   public final boolean vertical;

   public ScrollElement(ScrollState state, boolean vertical) {
      this.state = state;
      this.vertical = vertical;
   }
}
