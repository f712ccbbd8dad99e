package unnamed;

/**
 * Stand-in for the UI runtime's composition local: a key whose value a composable reads with
 * consume from the nearest provider above it.
 */
public final class CompositionLocalRef {
   public final String name;

   public CompositionLocalRef(String name) {
      this.name = name;
   }
}
