package unnamed;

// Stand-in for the UI runtime's filled button.
public final class UiControls {
   private UiControls() {
   }

   public static void button(Function0 onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColorSet colors, InteractionSourceRef interactionSource,
         Insets contentPadding, ComposableLambdaCache content, UiComposer composer, int changed, int defaults) {
      throw new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }
}
