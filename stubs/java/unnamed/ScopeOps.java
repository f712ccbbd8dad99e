package unnamed;

/**
 * Stand-in for the UI runtime's background modifier.
 */
public final class ScopeOps {
   public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
      return modifier.then(new BackgroundElement(color, shape));
   }
}
