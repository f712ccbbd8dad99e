package unnamed;

// Stand-in for the UI runtime's layout primitives: subcompose layout, keyed effects and labelled content.
public abstract class LayoutPrimitives {
   public static final LayoutPrimitives DEFAULT_RENDERER = new BaseLayoutPrimitives() {
   };

   static UnsupportedOperationException pending() {
      return new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }

   public static void subcomposeLayout(SubcomposeState state, UiModifier modifier, Function2 measure, UiComposer composer, int changed) {
      throw pending();
   }

   // Launches block (a suspend lambda) while text and range stay the same; a change restarts it.
   public static void launchWithSelection(AnnotatedText text, SelectionRange range, Function2 block, UiComposer composer) {
      throw pending();
   }

   // Shows label beside content (run in scope) and calls onClick when it is clicked.
   public void render(String label, Boolean enabled, ScrollingScope scope, Function3 content, Function0 onClick, UiComposer composer, int changed) {
      throw pending();
   }
}
