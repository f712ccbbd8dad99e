package unnamed;

/**
 * Stand-in for the UI runtime's solid brush of a text cursor: its packed colour, where 16 is the
 * unspecified colour (no cursor).
 */
public final class InputSpec {
   public final long color;

   public InputSpec(long color) {
      this.color = color;
   }
}
