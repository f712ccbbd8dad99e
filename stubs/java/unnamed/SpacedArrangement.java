package unnamed;

/**
 * Stand-in for the UI runtime's arrangements: children follow one another with space (dp) between
 * them; alignment, given the free space and the layout direction, offsets the group (null keeps it
 * at the start or top).
 */
public final class SpacedArrangement {
   public final float space;
   public final Function2 alignment;

   public SpacedArrangement(float space, Function2 alignment) {
      this.space = space;
      this.alignment = alignment;
   }
}
