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

   /**
    * The app does not draw edge to edge: its window keeps the content clear of the system bars, so
    * no insets are left for this padding.
    */
   public static UiModifier windowInsetsPadding(UiModifier modifier, int insetTypes) {
      return modifier;
   }

   /** A full-width line; bit 1 of defaults leaves the modifier, bit 2 the thickness (1 dp) at default. */
   public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
      UiModifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
      UiModifier line = ScopeOps.background(SizeModifiers.height(base.then(SizeModifiers.fillWidth), (defaults & 2) != 0 ? 1.0F : thickness), color, null);
      composer.startNode(1662256498, BoxLayout.boxPolicy(UiConstants.topStart, false), line);
      composer.endNode();
   }

   /** A 48 dp clickable box with icon in its centre, in the theme's onSurfaceVariant. */
   public static void iconButton(int changed, ComposableLambdaCache icon, Function0 onClick, UiComposer composer, UiModifier modifier,
         ButtonColorSet colors, InteractionSourceRef interactionSource, boolean disabled) {
      UiModifier box = SizeModifiers.size(modifier == null ? EmptyModifier.INSTANCE : modifier, 48.0F);
      if (!disabled) {
         box = box.then(new ClickElement(onClick, null));
      }
      composer.startNode(-1850224741, BoxLayout.boxPolicy(UiConstants.center, false), box);
      ThemeColors theme = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      composer.startProviders(new CompositionLocalRef[]{SurfaceApi.LocalContentColor}, new Object[]{colors != null ? colors.content : theme.onSurfaceVariant});
      icon.invoke(composer, 0);
      composer.endProviders();
      composer.endNode();
   }
}
