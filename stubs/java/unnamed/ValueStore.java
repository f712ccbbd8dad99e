package unnamed;

/**
 * Stand-in for the coroutine library's atomic reference cell.
 */
public final class ValueStore {
   public volatile Object value;

   public void set(Object value) {
      this.value = value;
   }
}
