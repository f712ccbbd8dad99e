package unnamed;

/**
 * Stand-in for the UI runtime's mutable state: reading the value records the reading restart
 * scope, writing a value that the policy does not hold equivalent invalidates those scopes.
 */
public final class MutableStateRef implements ObservableState {
   private final MarkerObject policy;
   private Object value;

   public MutableStateRef(Object value, MarkerObject policy) {
      this.value = value;
      this.policy = policy;
   }

   @Override
   public Object getValue() {
      throw UiComposer.pending();
   }

   public void setValue(Object value) {
      throw UiComposer.pending();
   }

   @Override
   public Object policy() {
      return policy;
   }
}
