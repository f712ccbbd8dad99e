package unnamed;

import java.util.Comparator;

/**
 * Compares by the selector's key first; equal keys fall to the next comparator.
 */
public final class ChainedComparator implements Comparator {
   public final Function1 selector;
   public final Comparator next;

   public ChainedComparator(Function1 selector, Comparator next) {
      this.selector = selector;
      this.next = next;
   }

   @Override
   public int compare(Object a, Object b) {
      int order = ((Comparable) selector.invoke(a)).compareTo(selector.invoke(b));
      return order != 0 ? order : next.compare(a, b);
   }
}
