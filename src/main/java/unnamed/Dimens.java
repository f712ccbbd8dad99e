package unnamed;

public abstract class Dimens {
   public static final float defaultSize;
   public static final Insets defaultPadding;

   static {
      defaultSize = SharedBase.standardSize;
      // The first and third arguments are 12, the second and fourth 0.
      defaultPadding = new Insets(12.0F, 0.0F, 12.0F, 0.0F);
   }
}
