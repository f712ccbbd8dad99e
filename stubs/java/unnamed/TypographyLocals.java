package unnamed;

/**
 * Stand-in for the UI runtime's typography local; it provides a TypographySet.
 */
public final class TypographyLocals {
   public static final CompositionLocalRef localTypography = new CompositionLocalRef("LocalTypography");
}
