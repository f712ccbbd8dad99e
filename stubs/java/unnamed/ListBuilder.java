package unnamed;

import java.util.ArrayList;

// Stand-in for the immutable collections' persistent list builder: a mutable copy of a persistent
// list; build() gives the original back when nothing changed.
public final class ListBuilder extends ArrayList {
   private final PersistentListRef origin;
   private final int startCount;

   public ListBuilder(PersistentListRef origin) {
      super(origin);
      this.origin = origin;
      this.startCount = modCount;
   }

   public PersistentListRef build() {
      return modCount == startCount ? origin : new PersistentListRef(this);
   }

   // ArrayList.set leaves modCount alone; a replaced element is a change here.
   @Override
   public Object set(int index, Object element) {
      modCount++;
      return super.set(index, element);
   }
}
