package unnamed;

/** Stand-in for the UI runtime's holder of an animated value's emitter. */
public final class SourceHolder {
   public final FlowEmitter emitter;

   public SourceHolder(FlowEmitter emitter) {
      this.emitter = emitter;
   }
}
