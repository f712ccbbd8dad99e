package unnamed;

/**
 * Stand-in for the UI runtime's row scope, given to a row's children.
 */
public final class RowScopeImpl {
   public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
