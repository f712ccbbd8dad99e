package unnamed;

/**
 * Stand-in for the UI runtime's layout helpers: arrangements, window insets, divider and icon
 * button.
 */
public final class LayoutApi {
   public static final SpacedArrangement startArrangement = new SpacedArrangement(0.0F, null);
   public static final SpacedArrangement topArrangement = new SpacedArrangement(0.0F, null);
   // the status bars' window insets type (WindowInsetsCompat.Type.statusBars())
   public static final int statusBarInsets = 1;

   public static UiModifier windowInsetsPadding(UiModifier modifier, int insetTypes) {
      throw UiComposer.pending();
   }

   public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
      throw UiComposer.pending();
   }

   public static void iconButton(int changed, ComposableLambdaCache icon, Function0 onClick, UiComposer composer, UiModifier modifier,
         ButtonColorSet colors, InteractionSourceRef interactionSource, boolean disabled) {
      throw UiComposer.pending();
   }
}
