package unnamed;

/**
 * Stand-in for the UI runtime's layout direction.
 */
public enum LayoutDir {
   Ltr,
   Rtl
}
