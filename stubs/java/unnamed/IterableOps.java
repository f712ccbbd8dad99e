package unnamed;

import java.util.Collection;

// Stand-in for the language runtime's iterable helpers.
public final class IterableOps {
   // The size of a collection, else 10 as a first guess.
   public static int collectionSizeOrDefault(Iterable items) {
      return items instanceof Collection c ? c.size() : 10;
   }
}
