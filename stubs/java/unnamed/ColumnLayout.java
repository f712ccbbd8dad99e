package unnamed;

/**
 * Stand-in for the UI runtime's Column layout.
 */
public final class ColumnLayout {
   public static ColumnPolicyRef columnPolicy(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
      return new ColumnPolicyRef(arrangement, alignment);
   }
}
