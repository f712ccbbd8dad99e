package unnamed;

import java.util.List;

/**
 * Result of Loader.load: code 0 with the loaded contents, or a negative failure code
 * (-1 no such directory, -2 an entry missing, -3 the load failed).
 */
public final class LoadResult {
   public final int code;
   public final List contents;

   public LoadResult(int code) {
      this(code, null);
   }

   public LoadResult(int code, List contents) {
      this.code = code;
      this.contents = contents;
   }
}
