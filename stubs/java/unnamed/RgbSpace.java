package unnamed;

/**
 * Stand-in for the UI runtime's RGB colour space; transfer turns an encoded component into a linear
 * one.
 */
public final class RgbSpace extends ColorSpaceRef {
   public static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1", new TransferFunction(1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 2.4));
   public final TransferFunction transfer;

   public RgbSpace(String name, TransferFunction transfer) {
      super(name, 12884901888L);
      this.transfer = transfer;
   }
}
