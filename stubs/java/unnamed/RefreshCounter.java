package unnamed;

/**
 * Stand-in for the UI runtime's mutable int state; the browser bumps it to reload a directory.
 */
public final class RefreshCounter {
   private int value;

   public RefreshCounter(int value) {
      this.value = value;
   }

   public int getIntValue() {
      throw UiComposer.pending();
   }
}
