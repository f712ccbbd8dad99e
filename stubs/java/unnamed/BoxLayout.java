package unnamed;

/**
 * Stand-in for the UI runtime's Box layout.
 */
public final class BoxLayout {
   public static MeasurePolicyRef boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
      return new MeasurePolicyRef(alignment, propagateMinConstraints);
   }
}
