package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the files named by entries from a directory.
 */
public final class Loader {
   private Loader() {
   }

   /**
    * Reads each entry (a name below path; a relative path is taken below the app's files
    * directory) and returns their bytes in entry order. I/O failures are thrown.
    */
   public static LoadResult load(String path, Context context, List entries) throws IOException {
      File directory = new File(path);
      if (!directory.isAbsolute()) directory = new File(context.getFilesDir(), path);
      if (!directory.isDirectory()) return new LoadResult(-1);
      ArrayList contents = new ArrayList<>(entries.size());
      for (Object entry : entries) {
         File file = new File(directory, (String) entry);
         if (!file.isFile()) return new LoadResult(-2);
         contents.add(Files.readAllBytes(file.toPath()));
      }
      return new LoadResult(0, contents);
   }
}
