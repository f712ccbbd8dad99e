package unnamed;

/**
 * Stand-in for the UI runtime's interaction modifier: presses reach handler and show through
 * indication while enabled.
 */
public final class InteractionElement implements UiModifier {
   public final InteractionSourceRef source;
   public final IndicationRef indication;
   public final PressHandler handler;
   public final boolean enabled;

   public InteractionElement(InteractionSourceRef source, IndicationRef indication, PressHandler handler, boolean enabled) {
      this.source = source;
      this.indication = indication;
      this.handler = handler;
      this.enabled = enabled;
   }
}
