package unnamed;

// Stand-in for the runtime's fraction constants held as an index (0 or 1).
public final class IndexHolder {
   public final int index;

   public IndexHolder(int index) {
      this.index = index;
   }
}
