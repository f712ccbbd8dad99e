package unnamed;

/**
 * Stand-in for the suspend block that builds, off the main thread, the list a text entry shows
 * (mode 1 from its text).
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
      throw new UnsupportedOperationException("waits for the coroutine stand-in (issue 6)");
   }
}
