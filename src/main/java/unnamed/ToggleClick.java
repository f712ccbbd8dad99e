package unnamed;

/**
 * A toggle menu item's click: reports the opposite of checked (mode 0).
 */
public final class ToggleClick implements Function0 {
   public final Function1 onToggle;
   public final boolean checked;

   public ToggleClick(Function1 onToggle, boolean checked, int mode) {
      this.onToggle = onToggle;
      this.checked = checked;
   }

   @Override
   public Object invoke() {
      onToggle.invoke(!checked);
      return Unit.INSTANCE;
   }
}
