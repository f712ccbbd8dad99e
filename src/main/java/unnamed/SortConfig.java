/*
 * Holds one listing order as an immutable value: a key and two flags. equals is false for null or
 * any other type, and compares the key by identity because it is an enum. hashCode folds the three
 * fields with multiplier 31 and needs a non-null key.
 */
package unnamed;

/**
 * Listing order: the key, whether it is reversed, and whether folders come before files.
 */
public final class SortConfig {
   public final SortKey key;
   public final boolean descending;
   public final boolean foldersFirst;

   public SortConfig(SortKey key, boolean descending, boolean foldersFirst) {
      this.key = key;
      this.descending = descending;
      this.foldersFirst = foldersFirst;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof SortConfig)) return false;
      SortConfig config = (SortConfig) other;
      return key == config.key && descending == config.descending && foldersFirst == config.foldersFirst;
   }

   @Override
   public int hashCode() {
      return (key.hashCode() * 31 + Boolean.hashCode(descending)) * 31 + Boolean.hashCode(foldersFirst);
   }

   @Override
   public String toString() {
      return "SortConfig(key=" + key + ", descending=" + descending + ", foldersFirst=" + foldersFirst + ")";
   }
}
