package unnamed;

/**
 * Stand-in for the UI runtime's solid brush of a text cursor; typeCode is its packed colour, and 16
 * is the unspecified colour (no cursor).
 */
public final class InputSpec {
   public final long typeCode;

   public InputSpec(long typeCode) {
      this.typeCode = typeCode;
   }
}
