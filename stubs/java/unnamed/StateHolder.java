package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Stand-in for the UI runtime's small state holders. Made without a kind it is a lazy layout's
 * slot reuse policy (its item factory and the keys of reusable slots); kind 22 is the
 * placeholder group's map of placeholders to their users.
 */
public final class StateHolder {
   public final int kind;
   public ItemContentFactory factory;
   public MutableScatterSet slots;

   public StateHolder() {
      this(0);
   }

   public StateHolder(int kind) {
      this.kind = kind;
   }
}
