/*
 * Holds one mutable boxed Float, null until something assigns it.
 */
package unnamed;

public final class CachedFloat {
   public Float cachedValue;
}
