package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// Stand-in for the language runtime's collection helpers.
public final class CollectionOps {
   public static Object firstOrNull(List list) {
      return list.isEmpty() ? null : list.get(0);
   }

   /**
    * Kotlin's joinToString in its pruned form (no limit). Bits of defaults give the default of a
    * parameter: 1 separator ", ", 2 prefix "", 4 postfix "", 32 no transform.
    */
   public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
         int defaults) {
      if ((defaults & 1) != 0) {
         separator = ", ";
      }
      StringBuilder out = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
      int count = 0;
      for (Object item : items) {
         if (count++ > 0) {
            out.append(separator);
         }
         out.append((defaults & 32) == 0 && transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
      }
      return out.append((defaults & 4) != 0 ? "" : postfix).toString();
   }

   // A new list of the items, stably sorted.
   public static List sortedWith(Iterable items, Comparator comparator) {
      ArrayList sorted = new ArrayList();
      for (Object item : items) {
         sorted.add(item);
      }
      sorted.sort(comparator);
      return sorted;
   }
}
