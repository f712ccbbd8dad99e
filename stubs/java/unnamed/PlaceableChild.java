package unnamed;

// Stand-in for the UI runtime's measured child, placed at a position in its parent.
public interface PlaceableChild {
   void placeAt(int x, int y);
}
