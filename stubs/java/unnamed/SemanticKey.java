package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the semantics property key. important marks keys that make a node important for
// accessibility; merge joins a child's value into its merging parent's.
public final class SemanticKey {
   public static final int PARENT_OR_CHILD = 0;
   public static final int JOIN_LISTS = 1;
   public static final int PARENT_ONLY = 2;
   public final String name;
   public final boolean important;
   public final int mergePolicy;

   public SemanticKey(String name, boolean important, int mergePolicy) {
      this.name = name;
      this.important = important;
      this.mergePolicy = mergePolicy;
   }

   public Object merge(Object parent, Object child) {
      if (mergePolicy == PARENT_ONLY || parent != null && (mergePolicy != JOIN_LISTS || child == null)) {
         return parent;
      }
      if (parent == null) {
         return child;
      }
      ArrayList joined = new ArrayList((List) parent);
      joined.addAll((List) child);
      return joined;
   }

   @Override
   public String toString() {
      return "SemanticKey(" + name + ")";
   }
}
