package unnamed;

/**
 * Stand-in for the UI runtime's Row measure policy.
 */
public final class RowPolicyRef {
   public final SpacedArrangement arrangement;
   public final VerticalAlign alignment;

   public RowPolicyRef(SpacedArrangement arrangement, VerticalAlign alignment) {
      this.arrangement = arrangement;
      this.alignment = alignment;
   }
}
