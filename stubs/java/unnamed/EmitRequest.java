package unnamed;

/** Stand-in for the flow runtime's per-frame callback: feeds one frame time, scaled, to a flow source. */
public final class EmitRequest implements Function1 {
   public final FlowSource source;
   public final float scale;

   public EmitRequest(FlowSource source, float scale) {
      this.source = source;
      this.scale = scale;
   }

   @Override
   public Object invoke(Object frameTimeNanos) {
      source.onFrame((Long) frameTimeNanos, scale);
      return Unit.INSTANCE;
   }
}
