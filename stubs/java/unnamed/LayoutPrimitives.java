package unnamed;

// Stand-in for the UI runtime's layout primitives: subcompose layout, keyed effects and labelled content.
public abstract class LayoutPrimitives {
   public static final LayoutPrimitives DEFAULT_RENDERER = new BaseLayoutPrimitives() {
   };

   // A node measured by measure (see SubcomposeState); a new measure lambda measures it again.
   public static void subcomposeLayout(SubcomposeState state, UiModifier modifier, Function2 measure, UiComposer composer, int changed) {
      state.node = composer.startNode(-1298353104, state, modifier);
      if (state.measure != measure && state.node.view != null) {
         state.node.view.requestLayout();
      }
      state.measure = measure;
      composer.endNode();
   }

   // Launches block (a suspend lambda) while text and range stay the same; a change restarts it.
   public static void launchWithSelection(AnnotatedText text, SelectionRange range, Function2 block, UiComposer composer) {
      EffectsApi.launchedEffect(new Object[]{text, range.packed}, block, composer);
   }

   // Shows label beside content (run in scope) and, while enabled, calls onClick when it is clicked.
   public void render(String label, Boolean enabled, ScrollingScope scope, Function3 content, Function0 onClick, UiComposer composer, int changed) {
      composer.startNode(-1717196547, new RowPolicyRef(null, UiConstants.centerVertically), enabled ? new ClickElement(onClick, null) : null);
      TextApi.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
      content.invoke(scope, composer, changed >> 9 & 14);
      composer.endNode();
   }
}
