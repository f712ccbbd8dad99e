package unnamed;

/**
 * Stand-in for the UI runtime's colour constructor: a colour is a long holding the sRGB ARGB value
 * in its high 32 bits (the low bits, the colour space id, are 0 for sRGB).
 */
public final class ColorMath {
   private ColorMath() {
   }

   public static long fromArgb(long argb) {
      return (argb & 0xffffffffL) << 32;
   }
}
