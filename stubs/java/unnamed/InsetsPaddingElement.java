package unnamed;

/**
 * Stand-in for the UI runtime's padding modifier that takes padding values.
 */
public final class InsetsPaddingElement implements UiModifier {
   public final Insets insets;

   public InsetsPaddingElement(Insets insets) {
      this.insets = insets;
   }
}
