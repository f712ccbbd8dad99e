package unnamed;

/** Stand-in for the gesture runtime's tracked pointer: its id (-1 when none) and packed position. */
public final class PointerTracker {
   public long pointerId = -1L;
   public long position;
}
