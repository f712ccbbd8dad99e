package unnamed;

import java.util.Collection;

/**
 * Stand-in for the language's collection helpers.
 */
public final class CollectionHelpers {
   private CollectionHelpers() {
   }

   /** The size of a collection, else 10 as a capacity guess for any other iterable. */
   public static int collectionSizeOrDefault(Iterable iterable) {
      return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
   }
}
