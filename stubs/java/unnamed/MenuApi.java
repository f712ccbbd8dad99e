package unnamed;

/**
 * Stand-in for the UI runtime's dropdown menu and its items.
 */
public final class MenuApi {
   public static void dropdownMenu(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties,
         ShapeRef shape, long containerColor, float tonalElevation, ComposableLambdaCache content, UiComposer composer, int changed) {
      throw UiComposer.pending();
   }

   public static void dropdownItem(ComposableLambdaCache text, Function0 onClick, UiModifier modifier, ComposableLambdaCache leadingIcon,
         ComposableLambdaCache trailingIcon, boolean enabled, Object colors, Insets contentPadding, UiComposer composer, int changed, int defaults) {
      throw UiComposer.pending();
   }
}
