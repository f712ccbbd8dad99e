package unnamed;

// Stand-in for the semantics progress range info; Indeterminate is matched by identity.
public final class ProgressInfo {
   public static final ProgressInfo Indeterminate = new ProgressInfo(0.0F, new FloatRange(0.0F, 0.0F));
   public final float current;
   public final FloatRange range;

   public ProgressInfo(float current, FloatRange range) {
      this.current = current;
      this.range = range;
   }
}
