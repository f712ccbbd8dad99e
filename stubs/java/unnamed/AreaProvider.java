package unnamed;

/**
 * Stand-in for the UI runtime's area of a bring-into-view request: invoke gives the rectangle of
 * target (narrowed by bounds) in the scrolling node's coordinates, or null once target is detached.
 */
public final class AreaProvider implements Function0 {
   public final ViewRequester requester;
   public final LayoutTarget target;
   public final BoundsProvider bounds;

   public AreaProvider(ViewRequester requester, LayoutTarget target, BoundsProvider bounds) {
      this.requester = requester;
      this.target = target;
      this.bounds = bounds;
   }

   @Override
   public Object invoke() {
      Rect area = target.boundsIn(requester.getContentNode());
      return area == null || bounds == null ? area : bounds.narrow(area);
   }
}
