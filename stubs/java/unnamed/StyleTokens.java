package unnamed;

/**
 * Stand-in for the UI runtime's style tokens and graphics layer.
 */
public final class StyleTokens {

   /** The filled button's colour tokens. */
   public static final ColorRole ContainerColor = ColorRole.Primary;
   public static final ColorRole DisabledContainerColor = ColorRole.OnSurface;
   public static final float DisabledContainerOpacity = 0.12F;

   /** Source-over blend of foreground on background (sRGB colours, ARGB in the high 32 bits). */
   public static long compositeOver(long foreground, long background) {
      float fa = (foreground >>> 56) / 255.0F;
      float ba = (background >>> 56) / 255.0F;
      float a = fa + ba * (1.0F - fa);
      long argb = Math.round(a * 255.0F);
      for (int shift = 48; shift >= 32; shift -= 8) {
         float f = (foreground >>> shift & 0xffL) / 255.0F;
         float b = (background >>> shift & 0xffL) / 255.0F;
         argb = argb << 8 | (a == 0.0F ? 0 : Math.round((f * fa + b * ba * (1.0F - fa)) / a * 255.0F));
      }
      return argb << 32;
   }

   /**
    * The graphics layer in its pruned form; a set bit of defaults keeps that parameter's default
    * (4 alpha, 4096 clip). The stand-in layer has alpha and clip only: the project's one call
    * (withAlpha) leaves every other parameter at its default.
    */
   public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, float translationX, long transformOrigin,
         ShapeRef shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
      return modifier.then(new LayerElement((defaults & 4) != 0 ? 1.0F : alpha, (defaults & 4096) == 0 && clip));
   }
}
