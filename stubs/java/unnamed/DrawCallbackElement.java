package unnamed;

/**
 * Stand-in for the UI runtime's draw modifier: onDraw paints with the node's draw scope.
 */
public final class DrawCallbackElement implements UiModifier {
   public final Function1 onDraw;

   public DrawCallbackElement(Function1 onDraw) {
      this.onDraw = onDraw;
   }
}
