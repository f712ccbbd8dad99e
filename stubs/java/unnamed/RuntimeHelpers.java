package unnamed;

import java.io.File;

/**
 * Stand-in for the UI runtime's changed-flag helper and a path-joining helper.
 */
public final class RuntimeHelpers {
   private RuntimeHelpers() {
   }

   /**
    * Flags passed again when a composable restarts: each parameter's 3-bit slot (from bit 1) turns
    * Different (0b010) into Same (0b001) and keeps Same and Static (0b011); the other bits stay.
    */
   public static int updateChangedFlags(int flags) {
      int low = flags & 0x12492492;
      int high = flags & 0x24924924;
      return flags & ~0x36db6db6 | low | high >> 1 | low << 1 & high;
   }

   public static String combinePaths(String parent, String child) {
      return new File(parent, child).getPath();
   }
}
