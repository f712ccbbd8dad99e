package unnamed;

// Stand-in for the text library's decoration: bit 1 underline, bit 2 line through.
public final class DecorationStyle {
   public final int mask;

   public DecorationStyle(int mask) {
      this.mask = mask;
   }
}
