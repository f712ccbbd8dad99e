package unnamed;

/**
 * Stand-in for the UI runtime's callback that a changed observed state is handed to.
 */
public interface StateCallback {
   void onChanged(CoroutineScope scope, Object value);
}
