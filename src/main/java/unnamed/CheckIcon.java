/*
 * Draws the trailing check of a toggle menu item, tinted with the theme's primary colour.
 */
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
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
         // Each state has its own group key, so toggling the check replaces the group instead of
         // reusing its slots.
         c.startReplaceGroup(checked ? -116472208 : -116472209);
         if (checked) {
            IconApi.icon(Widgets.painterResource(com.sageloch.atlas.R.drawable.ic_check, c, 0), null, null,
                  ((ThemeColors) c.consume(ColorSchemes.LocalColors)).primary, c, 0, 0);
         }
         c.endGroup(false);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
