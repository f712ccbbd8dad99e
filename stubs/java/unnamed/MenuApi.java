/*
 * Draws a dropdown menu as a popup window node of padded, backed content, and each item as a
 * clickable 48 dp row.
 */
package unnamed;

/**
 * Stand-in for the UI runtime's dropdown menu and its items.
 */
public final class MenuApi {
   /** While expanded, content (column scope null, composer, changed) shows in a popup below the parent. */
   public static void dropdownMenu(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties,
         ShapeRef shape, long containerColor, float tonalElevation, ComposableLambdaCache content, UiComposer composer, int changed) {
      composer.startReplaceGroup(expanded ? -1144613490 : -1144613489);
      if (!expanded) {
         composer.endGroup(false);
         return;
      }
      ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      // offset, scrollState, properties and tonalElevation are ignored here, unlike Material,
      // which uses them to place, scroll and elevate the popup.
      UiModifier menu = FileBrowserUi.paddingSymmetric(ScopeOps.background((modifier == null ? EmptyModifier.INSTANCE : modifier)
            .then(SizeModifiers.sizedDefault(112.0F, 0.0F, 2)), containerColor != 0L ? containerColor : colors.surfaceContainer,
            shape != null ? shape : new ShapeRef(4.0F)), 0.0F, 8.0F);
      NodeSpec spec = new NodeSpec(NodeSpec.WINDOW);
      spec.onDismiss = onDismiss;
      composer.startNode(-1144613491, spec, menu);
      composer.startProviders(new CompositionLocalRef[]{SurfaceApi.LocalContentColor}, new Object[]{colors.onSurface});
      content.invoke(null, composer, 0);
      composer.endProviders();
      composer.endNode();
      composer.endGroup(false);
   }

   /** A 48 dp high row: leading icon, text, trailing icon; bit 32 of defaults leaves enabled at true. */
   public static void dropdownItem(ComposableLambdaCache text, Function0 onClick, UiModifier modifier, ComposableLambdaCache leadingIcon,
         ComposableLambdaCache trailingIcon, boolean enabled, Object colors, Insets contentPadding, UiComposer composer, int changed, int defaults) {
      UiModifier row = SizeModifiers.height(modifier == null ? EmptyModifier.INSTANCE : modifier, 48.0F);
      if (enabled || (defaults & 32) != 0) {
         row = row.then(new ClickElement(onClick, null));
      }
      row = FileBrowserUi.paddingInsets(row, contentPadding != null ? contentPadding : new Insets(12.0F, 0.0F, 12.0F, 0.0F));
      composer.startNode(-1144613492, RowLayout.rowPolicy(new SpacedArrangement(12.0F, null), UiConstants.centerVertically, composer, 0), row);
      if (leadingIcon != null) {
         leadingIcon.invoke(composer, 0);
      }
      composer.startNode(-1144613493, BoxLayout.boxPolicy(UiConstants.topStart, false), new WeightElement(1.0F, true));
      text.invoke(composer, 0);
      composer.endNode();
      if (trailingIcon != null) {
         trailingIcon.invoke(composer, 0);
      }
      composer.endNode();
   }
}
