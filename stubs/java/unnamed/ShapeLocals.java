package unnamed;

/**
 * Stand-in for the UI runtime's shapes local; it provides a ShapeSet.
 */
public final class ShapeLocals {
   public static final CompositionLocalRef localShapes = new CompositionLocalRef("LocalShapes");
}
