package unnamed;

// Stand-in for the runtime's default transform constant, kept as its kind id.
public final class TransformHolder {
   public final int kind;

   public TransformHolder(int kind) {
      this.kind = kind;
   }
}
