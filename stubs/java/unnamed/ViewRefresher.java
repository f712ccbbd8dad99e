package unnamed;

/**
 * Stand-in for the UI runtime's lazy list and colour model helpers.
 */
public final class ViewRefresher {
   /** Redraws what shows the view state's interaction flags. */
   public static void refresh(ViewState state) {
      state.redraws++;
   }

   /**
    * Lazy list laid out in a scrolling line; verticalAlignment places the items across it (the
    * breadcrumb row). content fills the list's scope with items. The line is a row when
    * verticalAlignment is given, else a column; each item is composed in a group under its key.
    */
   public static void lazyColumn(UiModifier modifier, ListState state, Insets contentPadding, SpacedArrangement arrangement, VerticalAlign verticalAlignment,
         Object flingBehavior, boolean reverseLayout, Object overscrollEffect, Function1 content, UiComposer composer, int changed) {
      NodeSpec spec = new NodeSpec(NodeSpec.LINE);
      spec.vertical = verticalAlignment == null;
      spec.bias = verticalAlignment != null ? verticalAlignment.bias : -1.0F;
      spec.spacing = arrangement != null ? arrangement.space : 0.0F;
      spec.list = state;
      UiModifier line = modifier == null ? EmptyModifier.INSTANCE : modifier;
      composer.startNode(1582263374, spec, contentPadding != null ? FileBrowserUi.paddingInsets(line, contentPadding) : line);
      ListScope scope = new ListScope();
      content.invoke(scope);
      int count = scope.keys.size();
      for (int i = 0; i < count; i++) {
         int index = reverseLayout ? count - 1 - i : i;
         composer.startReplaceGroup(java.util.Objects.hashCode(scope.keys.get(index)));
         scope.contents.get(index).invoke(scope, composer, 0);
         composer.endGroup(false);
      }
      composer.endNode();
   }

   /**
    * Colour models are packed as component count << 32 | id.
    */
   public static boolean sameModel(long model, long other) {
      return model == other;
   }

   public static String modelName(long model) {
      if (model == 12884901888L) {
         return "Rgb";
      }
      if (model == 12884901889L) {
         return "Xyz";
      }
      if (model == 12884901890L) {
         return "Lab";
      }
      return model == 17179869187L ? "Cmyk" : "Unknown";
   }

   /** Rounds each edge to the nearest integer. */
   public static IntBounds toIntBounds(RectBounds bounds) {
      return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
   }

   public static int coerceIn(int value, int min, int max) {
      if (min > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
      }
      return value < min ? min : Math.min(value, max);
   }
}
