package unnamed;

/**
 * The app's colour themes. ColorSchemes.paletteFor gives the first three a light and a dark
 * (alternate) palette; Black has only its dark one.
 */
public enum ThemeChoice {
   Slate, Sand, Sage, Black
}
