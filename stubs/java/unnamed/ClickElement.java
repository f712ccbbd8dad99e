package unnamed;

/**
 * Stand-in for the UI runtime's clickable modifier: onClick on a tap, onLongClick (may be null) on a
 * long press.
 */
public final class ClickElement implements UiModifier {
   public final Function0 onClick;
   public final Function0 onLongClick;

   public ClickElement(Function0 onClick, Function0 onLongClick) {
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }
}
