package unnamed;

import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the language runtime's shared empty sets.
 */
public final class EmptySets {
   public static final Set set = Collections.emptySet();
   // The lazy layout's empty key set (androidx.collection).
   public static final ScatterSet EMPTY_SET = ScatterSetKt.emptyScatterSet();
}
