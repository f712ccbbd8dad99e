package unnamed;

/** Stand-in for the UI runtime's inline value box: one packed long (a duration, or an offset's two floats). */
public final class DelayDuration {
   public final long packedValue;

   public DelayDuration(long packedValue) {
      this.packedValue = packedValue;
   }
}
