package unnamed;

/**
 * Stand-in for the UI runtime's placement block of a switch thumb: places it at the running offset
 * animation's value, or at the measured offset while there is none.
 */
public final class PlaceAction implements Function1 {
   public final PlaceableChild child;
   public final ResizableBox node;
   public final float offset;

   public PlaceAction(PlaceableChild child, ResizableBox node, float offset) {
      this.child = child;
      this.node = node;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object placementScope) {
      FlowEmitter animation = node.offsetAnimation;
      float x = animation != null ? ((Number) animation.currentValue()).floatValue() : offset;
      child.placeAt((int) x, 0);
      return Unit.INSTANCE;
   }
}
