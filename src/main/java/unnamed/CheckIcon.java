package unnamed;

/**
 * A toggle menu item's trailing icon: a check mark when checked, nothing otherwise.
 */
public final class CheckIcon implements Function2 {
   public final boolean checked;

   public CheckIcon(boolean checked) {
      this.checked = checked;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
