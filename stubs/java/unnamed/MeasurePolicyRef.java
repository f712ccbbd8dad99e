package unnamed;

/**
 * Stand-in for the UI runtime's Box measure policy: children stacked, each placed by alignment.
 */
public final class MeasurePolicyRef {
   public final BoxAlign alignment;
   public final boolean propagateMinConstraints;

   public MeasurePolicyRef(BoxAlign alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }
}
