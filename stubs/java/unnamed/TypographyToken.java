package unnamed;

/**
 * Stand-in for the UI runtime's typography tokens.
 */
public enum TypographyToken {
   LabelLarge
}
