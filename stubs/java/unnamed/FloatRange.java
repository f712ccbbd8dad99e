package unnamed;

// Stand-in for the language runtime's closed float range.
public final class FloatRange {
   public final float start;
   public final float endInclusive;

   public FloatRange(float start, float endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }
}
