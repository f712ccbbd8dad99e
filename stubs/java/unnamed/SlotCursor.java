package unnamed;

/** Stand-in for the collection library's set iterator: index is the slot of the element last returned. */
public final class SlotCursor {
   public int index = -1;
}
