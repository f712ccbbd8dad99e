/*
 * Holds fourteen colour roles, fewer than the library's colour scheme, which also has secondary,
 * tertiary, error and background roles, among others.
 */
package unnamed;

/**
 * Stand-in for the UI runtime's colour scheme: packed colours by role, and the button colours
 * derived from it once (FileBrowserUi.getCachedPalette).
 */
public final class ThemeColors {
   public final long primary;
   public final long onPrimary;
   public final long primaryContainer;
   public final long onPrimaryContainer;
   public final long secondaryContainer;
   public final long onSecondaryContainer;
   public final long surface;
   public final long onSurface;
   public final long surfaceVariant;
   public final long onSurfaceVariant;
   public final long surfaceContainer;
   public final long surfaceContainerHighest;
   public final long outline;
   public final long outlineVariant;
   public ButtonColorSet cachedButtonColors;

   public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondaryContainer, long onSecondaryContainer,
         long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceContainer, long surfaceContainerHighest, long outline,
         long outlineVariant) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.primaryContainer = primaryContainer;
      this.onPrimaryContainer = onPrimaryContainer;
      this.secondaryContainer = secondaryContainer;
      this.onSecondaryContainer = onSecondaryContainer;
      this.surface = surface;
      this.onSurface = onSurface;
      this.surfaceVariant = surfaceVariant;
      this.onSurfaceVariant = onSurfaceVariant;
      this.surfaceContainer = surfaceContainer;
      this.surfaceContainerHighest = surfaceContainerHighest;
      this.outline = outline;
      this.outlineVariant = outlineVariant;
   }
}
