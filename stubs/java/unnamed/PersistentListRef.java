package unnamed;

import java.util.AbstractList;
import java.util.Collection;

// Stand-in for the immutable collections' persistent list: an unmodifiable list whose builder
// gives a changed copy. Equal when the elements are.
public final class PersistentListRef extends AbstractList {
   private final Object[] items;

   public PersistentListRef(Collection items) {
      this.items = items.toArray();
   }

   @Override
   public Object get(int index) {
      return items[index];
   }

   @Override
   public int size() {
      return items.length;
   }

   public ListBuilder builder() {
      return new ListBuilder(this);
   }
}
