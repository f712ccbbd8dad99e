package unnamed;

/**
 * Stand-in for the UI runtime's painter of a drawable resource.
 */
public final class PainterRef {
   public final int id;

   public PainterRef(int id) {
      this.id = id;
   }
}
