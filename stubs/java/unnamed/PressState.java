package unnamed;

/** Stand-in for the gesture runtime's press scope: whether the current press is down, released or cancelled. */
public final class PressState {
   public static final int PRESSED = 0;
   public static final int RELEASED = 1;
   public static final int CANCELLED = 2;

   public volatile int phase;
}
