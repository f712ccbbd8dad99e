package unnamed;

import java.util.Comparator;

/**
 * Orders FileItems by name: mode 1 ignores case, mode 0 compares exactly.
 */
public final class NameComparator implements Comparator {
   public final int mode;

   public NameComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public int compare(Object a, Object b) {
      String first = ((FileItem) a).name;
      String second = ((FileItem) b).name;
      return mode == 1 ? String.CASE_INSENSITIVE_ORDER.compare(first, second) : first.compareTo(second);
   }
}
