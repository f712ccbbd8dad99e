package unnamed;

/**
 * Stand-in for the UI runtime's constraints: four 16-bit fields packed in a long (min width, max
 * width, min height, max height from the low bits); 0xFFFF stands for no upper bound (Integer.MAX_VALUE)
 * and larger sizes are held as 65534.
 */
public final class ConstraintFactory {
   public static final int UNBOUNDED = 0xFFFF;

   private ConstraintFactory() {
   }

   public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
   }

   static long field(int value) {
      if (value < 0) {
         throw new IllegalArgumentException("constraint must be >= 0: " + value);
      }
      return value == Integer.MAX_VALUE ? UNBOUNDED : Math.min(value, UNBOUNDED - 1);
   }
}
