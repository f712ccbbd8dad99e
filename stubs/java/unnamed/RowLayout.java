package unnamed;

/**
 * Stand-in for the UI runtime's Row layout.
 */
public final class RowLayout {
   public static RowPolicyRef rowPolicy(SpacedArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
      return new RowPolicyRef(arrangement, alignment);
   }
}
