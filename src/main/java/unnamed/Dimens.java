package unnamed;

public abstract class Dimens {
   public static final float defaultSize;
   public static final Insets defaultPadding;

   static {
      defaultSize = SharedBase.standardSize;
      float f1 = 12.0F;
      float f2 = 0.0F;
      // The first and third arguments are 12, the second and fourth 0.
      defaultPadding = new Insets(f1, f2, f1, f2);
   }
}
