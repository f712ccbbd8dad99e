package unnamed;

/**
 * Stand-in for the UI runtime's colour scheme roles (ColorSchemes.fromToken reads one).
 */
public enum ColorRole {
   Primary,
   OnPrimary,
   OnPrimaryContainer,
   SecondaryContainer,
   OnSecondaryContainer,
   Surface,
   OnSurface,
   OnSurfaceVariant,
   SurfaceContainerHighest,
   Outline,
   OutlineVariant
}
