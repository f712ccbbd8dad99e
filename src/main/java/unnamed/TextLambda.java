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
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
