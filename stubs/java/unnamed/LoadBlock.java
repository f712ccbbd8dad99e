package unnamed;

/**
 * Stand-in for the suspend block that builds, off the main thread, the list a text entry shows
 * (mode 1: the lines of its text).
 */
public final class LoadBlock implements Function2 {
   public final String text;
   public final int mode;

   public LoadBlock(String text, Continuation completion, int mode) {
      this.text = text;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      if (mode != 1) {
         throw new IllegalStateException("no mode " + mode);
      }
      return java.util.Arrays.asList(text.split("\\R", -1));
   }
}
