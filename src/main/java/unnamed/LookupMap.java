package unnamed;

import java.util.HashMap;

/**
 * Map from a lowercase file extension to its FileType.
 */
public final class LookupMap extends HashMap<String, FileType> {
}
