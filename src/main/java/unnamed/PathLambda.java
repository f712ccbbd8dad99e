package unnamed;

/**
 * A function of a name in the directory at path (mode 0), which the new-folder dialog uses.
 */
public final class PathLambda implements Function1 {
   public final String path;

   public PathLambda(String path, int mode) {
      this.path = path;
   }

   @Override
   public Object invoke(Object name) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
