package unnamed;

/**
 * Stand-in for the UI runtime's mutable state as the coroutine bodies use it: a value they write
 * and read.
 */
public class ValueState {
   private volatile Object value;

   public ValueState(Object value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }
}
