package unnamed;

/**
 * Stand-in for the UI runtime's text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6
 * end.
 */
public final class TextAlignRef {
   public final int value;

   public TextAlignRef(int value) {
      this.value = value;
   }
}
