package unnamed;

/** Stand-in for the UI runtime's owner of a signal flow. */
public final class SignalOwner {
   public final SignalFlow signal;

   public SignalOwner(SignalFlow signal) {
      this.signal = signal;
   }
}
