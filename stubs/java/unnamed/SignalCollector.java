package unnamed;

/** Stand-in for the flow runtime's collector that passes a signal flow's values to a target. */
public final class SignalCollector {
   public final SignalTarget target;
   public final int variant;

   public SignalCollector(SignalTarget target, int variant) {
      this.target = target;
      this.variant = variant;
   }
}
