package unnamed;

/**
 * Stand-in for the UI runtime's Column measure policy.
 */
public final class ColumnPolicyRef {
   public final SpacedArrangement arrangement;
   public final HorizontalAlign alignment;

   public ColumnPolicyRef(SpacedArrangement arrangement, HorizontalAlign alignment) {
      this.arrangement = arrangement;
      this.alignment = alignment;
   }
}
