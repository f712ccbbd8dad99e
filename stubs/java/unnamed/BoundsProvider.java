package unnamed;

/**
 * Stand-in for the UI runtime's callback that narrows a layout to the part to bring into view.
 */
public interface BoundsProvider {
   Rect narrow(Rect bounds);
}
