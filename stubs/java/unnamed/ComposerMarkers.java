package unnamed;

/**
 * Stand-in for the UI runtime's composer markers: EMPTY is what rememberedValue returns for a slot
 * that holds nothing yet.
 */
public final class ComposerMarkers {
   public static final MarkerObject EMPTY = new MarkerObject("Empty");
}
