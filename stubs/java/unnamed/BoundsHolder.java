package unnamed;

// Stand-in for the runtime's default bounds constant, kept as its kind id.
public final class BoundsHolder {
   public final int kind;

   public BoundsHolder(int kind) {
      this.kind = kind;
   }
}
