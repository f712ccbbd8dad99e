package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the language runtime's shared empty list.
 */
public final class EmptyCollections {
   public static final List list = Collections.emptyList();
}
