package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the UI runtime's bring-into-view node of a scrolling container: the queue of
 * pending requests (an area contains the ones after it), the viewport (the shown part of the
 * content, in its coordinates) and the scroll that serves the requests.
 */
public class ContentNode {
   public final Queue requests = new Queue();
   public boolean animating;
   public Rect viewport;

   /**
    * Scrolls the first queued area into view (its start edges win when it is larger), then resumes
    * that request and every other one now in view or detached, until the queue is empty. The
    * stand-in moves in one step instead of frame by frame.
    */
   public void startAnimation(long start) {
      animating = true;
      Items items = requests.items;
      while (items.size > 0) {
         ViewRequest first = (ViewRequest) items.content[0];
         Rect area = (Rect) first.area.invoke();
         if (area != null) {
            float dx = delta(area.left, area.right, viewport.left, viewport.right);
            float dy = delta(area.top, area.bottom, viewport.top, viewport.bottom);
            viewport = new Rect(viewport.left + dx, viewport.top + dy, viewport.right + dx, viewport.bottom + dy);
         }
         for (int i = items.size - 1; i >= 0; i--) {
            ViewRequest request = (ViewRequest) items.content[i];
            Rect shown = (Rect) request.area.invoke();
            if (request == first || shown == null || isVisible(this, shown, 0L, 0L, 3)) {
               items.remove(request);
               request.continuation.resumeWith(Unit.INSTANCE);
            }
         }
      }
      animating = false;
   }

   private static float delta(float start, float end, float from, float to) {
      if (start >= from && end <= to) {
         return 0F;
      }
      return start < from || end - start > to - from ? start - from : end - to;
   }

   /**
    * Whether area already lies in the node's viewport. The two longs are the runtime's defaulted
    * sizes (the bits of defaults say so), which stand for the node's own viewport.
    */
   public static boolean isVisible(ContentNode node, Rect area, long size, long viewport, int defaults) {
      Rect view = node.viewport;
      return area.left >= view.left && area.top >= view.top && area.right <= view.right && area.bottom <= view.bottom;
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
