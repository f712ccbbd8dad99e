package unnamed;

/**
 * Stand-in for the UI runtime's shape tokens.
 */
public enum CornerShape {
   CornerSmall,
   CornerFull
}
