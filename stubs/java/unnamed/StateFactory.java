package unnamed;

/**
 * Stand-in for the UI runtime's state factory.
 */
public final class StateFactory {
   public static MutableStateRef mutableStateOf(Object value) {
      return new MutableStateRef(value, UiConstants.structuralPolicy);
   }
}
