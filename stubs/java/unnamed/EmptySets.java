package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the language runtime's shared empty sets.
 */
public final class EmptySets {
   public static final Set set = Collections.emptySet();
}
