package unnamed;

/** Stand-in for the UI runtime's timing settings: a duration. */
public final class TimedConfig {
   public final long duration;

   public TimedConfig(long duration) {
      this.duration = duration;
   }
}
