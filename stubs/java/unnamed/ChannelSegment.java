package unnamed;

// Stand-in for the channel machinery's segment: a node of the lock-free segment list, with its id.
// The channel sets cleaned once every slot of the segment is cleaned; a cleaned segment counts as
// removed only while it has a successor, so the tail is never removed.
public class ChannelSegment extends LinkedNode {
   public final long id;
   public volatile boolean cleaned;

   public ChannelSegment(long id, ChannelSegment prev) {
      this.id = id;
      this.prev = prev;
   }

   private ChannelSegment successor() {
      Object n = next;
      return n instanceof ChannelSegment ? (ChannelSegment) n : null;
   }

   public boolean isRemoved() {
      return cleaned && successor() != null;
   }

   // Links the nearest alive neighbours to each other, retrying while one of them was removed
   // meanwhile. The tail is never removed.
   public void remove() {
      if (successor() == null) {
         return;
      }
      while (true) {
         ChannelSegment left = (ChannelSegment) prev;
         while (left != null && left.isRemoved()) {
            left = (ChannelSegment) left.prev;
         }
         ChannelSegment right = successor();
         while (right.isRemoved()) {
            right = right.successor();
         }
         if (right.prev != null) {
            right.prev = left;
         }
         if (left != null) {
            left.next = right;
         }
         if (!right.isRemoved() && (left == null || !left.isRemoved())) {
            return;
         }
      }
   }
}
