package unnamed;

/** Stand-in for the gesture runtime's drag settings: the touch slop in pixels. */
public interface GestureConfig {
   float touchSlop();
}
