package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for the UI runtime's mutable int state; the browser bumps it to reload a directory.
 */
public final class RefreshCounter {
   private volatile int value;
   private final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

   public RefreshCounter(int value) {
      this.value = value;
   }

   public int getIntValue() {
      MutableStateRef.recordRead(readers);
      return value;
   }

   public void setIntValue(int value) {
      this.value = value;
      MutableStateRef.invalidateAll(readers);
   }
}
