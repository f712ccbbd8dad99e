package unnamed;

// Stand-in for the UI runtime's empty modifier.
public final class EmptyModifier implements UiModifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();

   public UiModifier then(UiModifier other) {
      return other;
   }
}
