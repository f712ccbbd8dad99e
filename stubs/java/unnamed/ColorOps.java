package unnamed;

/**
 * Stand-in for the UI runtime's colour helpers. A colour is packed as in the runtime: an sRGB
 * colour (colour space id 0 in the low six bits) keeps its ARGB in the high 32 bits.
 */
public final class ColorOps {
   public static ColorSpaceRef colorSpace(long color) {
      int id = (int) (color & 0x3fL);
      if (id != 0) {
         throw new IllegalArgumentException("Unknown color space id " + id);
      }
      return RgbSpace.SRGB;
   }

   public static float red(long color) {
      return (color >>> 48 & 0xffL) / 255.0F;
   }

   public static float green(long color) {
      return (color >>> 40 & 0xffL) / 255.0F;
   }

   public static float blue(long color) {
      return (color >>> 32 & 0xffL) / 255.0F;
   }

   /**
    * The same colour with alpha (0..1) in place of its own.
    */
   public static long copyAlpha(float alpha, long color) {
      // throws unless the colour is packed as sRGB
      colorSpace(color);
      long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
      return (alphaByte << 24 | color >>> 32 & 0xffffffL) << 32;
   }
}
