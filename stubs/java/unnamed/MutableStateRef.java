package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stand-in for the UI runtime's mutable state: reading the value records the reading restart
 * scope, writing a value that the policy does not hold equivalent invalidates those scopes.
 */
public final class MutableStateRef implements ObservableState {
   private final MarkerObject policy;
   private volatile Object value;
   private final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

   public MutableStateRef(Object value, MarkerObject policy) {
      this.value = value;
      this.policy = policy;
   }

   @Override
   public Object getValue() {
      recordRead(readers);
      Snapshots.notifyRead(this);
      return value;
   }

   /** Records the composing scope, if any, among readers. */
   static void recordRead(LinkedHashSet<RestartScope> readers) {
      UiComposer composer = UiComposer.active;
      RestartScope scope = composer != null ? composer.currentScope() : null;
      if (scope != null) {
         synchronized (readers) {
            readers.add(scope);
         }
      }
   }

   public void setValue(Object value) {
      Object old = this.value;
      boolean same = policy == UiConstants.neverEqualPolicy ? false : policy == MarkerObject.referentialPolicy ? old == value : Objects.equals(old, value);
      this.value = value;
      if (!same) {
         Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
         invalidateAll(readers);
      }
   }

   static void invalidateAll(LinkedHashSet<RestartScope> readers) {
      ArrayList<RestartScope> list;
      synchronized (readers) {
         list = new ArrayList<>(readers);
         readers.clear();
      }
      for (RestartScope scope : list) {
         scope.invalidate();
      }
   }

   @Override
   public Object policy() {
      return policy;
   }
}
