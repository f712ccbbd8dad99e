package unnamed;

/**
 * Stand-in for the UI runtime's remember observer: a remembered value told when the composer
 * stores it in a slot and when that slot leaves the composition (replaced or disposed).
 */
public interface RememberObserver {
   void onRemembered();

   void onForgotten();
}
