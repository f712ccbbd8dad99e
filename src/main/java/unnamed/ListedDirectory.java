package unnamed;

import java.util.List;

/** A directory that was read in full: its FileItems, in listing order. */
public final class ListedDirectory extends DirectoryListing {
   public final List entries;

   public ListedDirectory(List entries) {
      this.entries = entries;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ListedDirectory && entries.equals(((ListedDirectory) other).entries);
   }

   @Override
   public int hashCode() {
      return entries.hashCode();
   }

   @Override
   public String toString() {
      return "ListedDirectory(entries=" + entries + ")";
   }
}
