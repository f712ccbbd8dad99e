package unnamed;

// Stand-in for the coroutine library's lock-free list node (ConcurrentLinkedListNode). next holds
// the successor, null at the tail, or FileBrowserUi.ClosedState once the list is closed; it is
// read and set through UnsafeAccess at nextOffset.
public abstract class LinkedNode {
   public static final long nextOffset;
   public volatile Object next;
   public volatile LinkedNode prev;

   static {
      try {
         nextOffset = UnsafeAccess.unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("next"));
      } catch (NoSuchFieldException e) {
         throw new ExceptionInInitializerError(e);
      }
   }
}
