package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's bring-into-view node of a scrolling container: the queue of
 * pending requests (an area contains the ones after it) and the scroll animation that serves them.
 */
public class ContentNode {
   public final Queue requests = new Queue();
   public boolean animating;

   /** Starts the scroll animation toward the queued areas. */
   public void startAnimation(long start) {
      throw new UnsupportedOperationException("waits for the UI runtime's scrolling (issue 3)");
   }

   /**
    * Whether area already lies in the node's viewport; the two longs are sizes that take their
    * defaults where the bits of defaults say so.
    */
   public static boolean isVisible(ContentNode node, Rect area, long size, long viewport, int defaults) {
      throw new UnsupportedOperationException("waits for the UI runtime's scrolling (issue 3)");
   }

   /** The pending requests. */
   public static final class Queue {
      public final Items items = new Items();
   }

   /** A growable array of the first size slots of content. */
   public static final class Items {
      public Object[] content = new Object[16];
      public int size;

      public void add(int index, Object item) {
         if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
         }
         System.arraycopy(content, index, content, index + 1, size - index);
         content[index] = item;
         size++;
      }

      public boolean remove(Object item) {
         for (int i = 0; i < size; i++) {
            if (content[i] == item) {
               System.arraycopy(content, i + 1, content, i, --size - i);
               content[size] = null;
               return true;
            }
         }
         return false;
      }
   }
}
