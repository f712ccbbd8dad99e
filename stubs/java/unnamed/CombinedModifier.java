package unnamed;

/**
 * Stand-in for the UI runtime's combined modifier: outer applies first, then inner.
 */
public final class CombinedModifier implements UiModifier {
   public final UiModifier outer;
   public final UiModifier inner;

   public CombinedModifier(UiModifier outer, UiModifier inner) {
      this.outer = outer;
      this.inner = inner;
   }
}
