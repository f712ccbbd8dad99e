package unnamed;

// Stand-in for the UI runtime's filled button.
public final class UiControls {
   private UiControls() {
   }

   /** A row of content centred on a rounded container; null colors take the theme's (getCachedPalette). */
   public static void button(Function0 onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColorSet colors, InteractionSourceRef interactionSource,
         Insets contentPadding, ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      ButtonColorSet used = colors != null ? colors : FileBrowserUi.getCachedPalette((ThemeColors) composer.consume(ColorSchemes.LocalColors));
      boolean active = enabled || (defaults & 4) != 0;
      Insets padding = contentPadding != null ? contentPadding : new Insets(24.0F, 10.0F, 24.0F, 10.0F);
      // The shape argument is ignored here: the corners are always rounded by 20, unlike the
      // library's button, which draws and clips with the given shape.
      UiModifier button = FileBrowserUi.paddingInsets(
            ScopeOps.background((modifier == null ? EmptyModifier.INSTANCE : modifier).then(SizeModifiers.sizedDefault(58.0F, 40.0F, 0)),
                  active ? used.container : used.disabledContainer, new ShapeRef(20.0F)),
            padding);
      if (active) {
         button = button.then(new ClickElement(onClick, null));
      }
      composer.startNode(-1553757113, RowLayout.rowPolicy(new SpacedArrangement(0.0F, new AlignOffset(0)), UiConstants.centerVertically, composer, 0), button);
      composer.startProviders(new CompositionLocalRef[]{SurfaceApi.LocalContentColor}, new Object[]{active ? used.content : used.disabledContent});
      content.invoke(RowScopeImpl.INSTANCE, composer, 0);
      composer.endProviders();
      composer.endNode();
   }
}
