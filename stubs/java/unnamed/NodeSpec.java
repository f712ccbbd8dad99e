package unnamed;

/**
 * Stand-in for the UI runtime's widget nodes: the policy of a node that NodeView shows as a text,
 * an icon, a scrolling line of list items, a window (a dropdown popup), a dialog or a text field.
 */
final class NodeSpec {
   static final int TEXT = 0;
   static final int ICON = 1;
   static final int LINE = 2;
   static final int WINDOW = 3;
   static final int DIALOG = 4;
   static final int FIELD = 5;
   final int kind;
   String text;
   // ARGB colour of the text or the icon's tint
   int color;
   float fontSize;
   float lineHeight;
   int fontWeight;
   // TextAlignRef value, 0 for the start
   int align;
   int maxLines;
   int overflow;
   int resId;
   boolean vertical;
   float spacing;
   // alignment bias across the line
   float bias;
   Function0 onDismiss;
   // a text field's edits
   Function1 onChange;
   // a list line's state
   ListState list;

   NodeSpec(int kind) {
      this.kind = kind;
   }
}
