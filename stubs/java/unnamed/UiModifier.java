package unnamed;

/**
 * Stand-in for the UI runtime's modifier: an ordered chain of elements that decorate a node.
 */
public interface UiModifier {
   default UiModifier then(UiModifier other) {
      return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
   }
}
