package unnamed;

/**
 * Stand-in for the UI runtime's layout coordinates of the node to bring into view.
 */
public interface LayoutTarget {
   /** Its bounds in node's content coordinates; null once it is detached. */
   Rect boundsIn(ContentNode node);
}
