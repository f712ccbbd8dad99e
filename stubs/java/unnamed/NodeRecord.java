package unnamed;

// Stand-in for the runtime's three-part node record (the empty node has all three null).
public final class NodeRecord {
   public final Object first;
   public final Object second;
   public final Object third;

   public NodeRecord(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
