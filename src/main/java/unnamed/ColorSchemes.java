/*
 * Holds seven fixed colour palettes and maps theme choices and colour roles to colours. paletteFor
 * picks a palette from a theme choice and a variant flag. fromToken looks up one role in a
 * ThemeColors, and contentColorFor finds the colour to draw on a given background of that scheme.
 */
package unnamed;

public abstract class ColorSchemes {
    /**
     * Each palette converts five ARGB longs with ColorMath.fromArgb. paletteG shares its third and
     * fourth values with paletteB.
     */
    public static final ColorSet paletteA = new ColorSet(ColorMath.fromArgb(4294244088L), ColorMath.fromArgb(4294967295L), ColorMath.fromArgb(4282210944L), ColorMath.fromArgb(4284377978L), ColorMath.fromArgb(4280232247L));
    public static final ColorSet paletteB = new ColorSet(ColorMath.fromArgb(4279769630L), ColorMath.fromArgb(4280427819L), ColorMath.fromArgb(4291800666L), ColorMath.fromArgb(4287275704L), ColorMath.fromArgb(4293913830L));
    public static final ColorSet paletteC = new ColorSet(ColorMath.fromArgb(4294308330L), ColorMath.fromArgb(4294966777L), ColorMath.fromArgb(4286407744L), ColorMath.fromArgb(4285423182L), ColorMath.fromArgb(4281083425L));
    public static final ColorSet paletteD = new ColorSet(ColorMath.fromArgb(4279899924L), ColorMath.fromArgb(4280623388L), ColorMath.fromArgb(4291998322L), ColorMath.fromArgb(4289962122L), ColorMath.fromArgb(4293912797L));
    public static final ColorSet paletteE = new ColorSet(ColorMath.fromArgb(4294112755L), ColorMath.fromArgb(4294967295L), ColorMath.fromArgb(4282870626L), ColorMath.fromArgb(4283723611L), ColorMath.fromArgb(4281286214L));
    public static final ColorSet paletteF = new ColorSet(ColorMath.fromArgb(4279441687L), ColorMath.fromArgb(4280034337L), ColorMath.fromArgb(4287873714L), ColorMath.fromArgb(4288527779L), ColorMath.fromArgb(4293127399L));
    public static final ColorSet paletteG = new ColorSet(ColorMath.fromArgb(4278190080L), ColorMath.fromArgb(4279374354L), ColorMath.fromArgb(4291800666L), ColorMath.fromArgb(4287275704L), ColorMath.fromArgb(4293453020L));

    // The first three choices have two variants; the fourth has one.
    public static ColorSet paletteFor(ThemeChoice schemeId, boolean alternate) {
        // Trace: ordinal 1 with alternate true returns paletteD, and ordinal 3 returns paletteG
        // whatever alternate is. Any ordinal above 3 calls IllegalStateReporter.unreachable and,
        // if that returns, the method returns null.
        int ordinal = schemeId.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return paletteG;
                    }
                    IllegalStateReporter.unreachable();
                    return null;
                }
                return alternate ? paletteF : paletteE;
            }
            return alternate ? paletteD : paletteC;
        }
        return alternate ? paletteB : paletteA;
    }

    /**
     * The composition local that provides the screens' ThemeColors.
     */
    public static final CompositionLocalRef LocalColors = new CompositionLocalRef("LocalColors");

    /**
     * Each role with a case returns the field of the same name. Any role without a case throws
     * IllegalArgumentException, and the message names that role.
     */
    public static long fromToken(ThemeColors colors, ColorRole role) {
        switch (role) {
            case Primary:
                return colors.primary;
            case OnPrimary:
                return colors.onPrimary;
            case OnPrimaryContainer:
                return colors.onPrimaryContainer;
            case SecondaryContainer:
                return colors.secondaryContainer;
            case OnSecondaryContainer:
                return colors.onSecondaryContainer;
            case Surface:
                return colors.surface;
            case OnSurface:
                return colors.onSurface;
            case OnSurfaceVariant:
                return colors.onSurfaceVariant;
            case SurfaceContainerHighest:
                return colors.surfaceContainerHighest;
            case Outline:
                return colors.outline;
            case OutlineVariant:
                return colors.outlineVariant;
            default:
                throw new IllegalArgumentException("no colour for " + role);
        }
    }

    /**
     * The content colour that goes on a background of the scheme; 16 (unspecified) for a colour
     * that is not one of its backgrounds.
     */
    public static long contentColorFor(ThemeColors colors, long background) {
        // The checks run in order, so when two backgrounds share a colour value the first match
        // wins. For example, if primary equals surface, the result is onPrimary.
        if (background == colors.primary) {
            return colors.onPrimary;
        }
        if (background == colors.primaryContainer) {
            return colors.onPrimaryContainer;
        }
        if (background == colors.secondaryContainer) {
            return colors.onSecondaryContainer;
        }
        // The three surface levels, surface, surfaceContainer and surfaceContainerHighest, all map
        // to onSurface.
        if (background == colors.surface || background == colors.surfaceContainer || background == colors.surfaceContainerHighest) {
            return colors.onSurface;
        }
        return background == colors.surfaceVariant ? colors.onSurfaceVariant : 16L;
    }
}
