package unnamed;

/**
 * Stand-in for the UI library's shared base of holders and defaults; standardSize is the 40 dp
 * standard control size.
 */
public abstract class SharedBase {
   public static final float standardSize = 40.0F;
}
