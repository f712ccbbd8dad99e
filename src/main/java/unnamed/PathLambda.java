package unnamed;

import java.io.File;

/**
 * The path that a name gets in the directory at path (mode 0); the new-folder dialog shows it.
 */
public final class PathLambda implements Function1 {
   public final String path;

   public PathLambda(String path, int mode) {
      this.path = path;
   }

   @Override
   public Object invoke(Object name) {
      return new File(path, (String) name).getPath();
   }
}
