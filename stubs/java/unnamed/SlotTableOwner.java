package unnamed;

import androidx.collection.ScatterSet;

/** Stand-in for the collection library's set wrapper over a scatter set, whose slots are iterated. */
public final class SlotTableOwner {
   public final Slots slots;

   public SlotTableOwner(ScatterSet<Object> set) {
      this.slots = new Slots(set);
   }

   /** The set's metadata and elements are internal to Kotlin callers, so these getters expose them. */
   public static final class Slots {
      public final ScatterSet<Object> set;

      Slots(ScatterSet<Object> set) {
         this.set = set;
      }

      public long[] getMetadata() {
         return set.metadata;
      }

      public Object[] getElements() {
         return set.elements;
      }
   }
}
