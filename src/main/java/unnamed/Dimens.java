/*
 * Shared dimension constants, set once at class load: one size copied from SharedBase, plus fixed
 * insets.
 */
package unnamed;

public abstract class Dimens {
   public static final float defaultSize;
   public static final Insets defaultPadding;

   static {
      defaultSize = SharedBase.standardSize;
      defaultPadding = new Insets(12.0F, 0.0F, 12.0F, 0.0F);
   }
}
