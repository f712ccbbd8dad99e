package unnamed;

// Stand-in for the UI runtime's readers of packed constraints (see ConstraintFactory).
public final class ConstraintValues {
   private ConstraintValues() {
   }

   public static int maxWidth(long constraints) {
      return read(constraints >>> 16);
   }

   public static int maxHeight(long constraints) {
      return read(constraints >>> 48);
   }

   static int read(long field) {
      int value = (int) (field & 0xFFFF);
      return value == ConstraintFactory.UNBOUNDED ? Integer.MAX_VALUE : value;
   }
}
