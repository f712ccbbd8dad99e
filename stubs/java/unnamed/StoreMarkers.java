package unnamed;

/**
 * Stand-in for the coroutine library's markers of its task stores; EMPTY marks a cleared store.
 */
public final class StoreMarkers {
   public static final Object EMPTY = new Object() {
      @Override
      public String toString() {
         return "EMPTY";
      }
   };

   private StoreMarkers() {
   }
}
