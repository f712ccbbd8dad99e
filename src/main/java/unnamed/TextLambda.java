/*
 * Composable body that shows one stored text string; the mode and unused constructor arguments are
 * not kept. When shouldExecute returns false, it skips to the group's end instead of drawing.
 */
package unnamed;

/**
 * A menu item's text (mode 0).
 */
public final class TextLambda implements Function2 {
   public final String text;

   public TextLambda(String text, int mode, byte unused) {
      this.text = text;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
         TextApi.text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
