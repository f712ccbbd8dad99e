/*
 * Holds a listing with the directory's writability and compares by value.
 */
package unnamed;

/**
 * What DirectoryListingTask mode 0 returns: the listing and whether the directory is writable.
 */
public final class DirectoryState {
   public final DirectoryListing state;
   public final boolean canWrite;

   public DirectoryState(DirectoryListing state, boolean canWrite) {
      this.state = state;
      this.canWrite = canWrite;
   }

   @Override
   public boolean equals(Object other) {
      // Two states are equal when both the listing and canWrite match, so a fresh result equal to
      // the old one compares equal.
      return other instanceof DirectoryState && state.equals(((DirectoryState) other).state) && canWrite == ((DirectoryState) other).canWrite;
   }

   @Override
   public int hashCode() {
      // The hash combines the same two fields that equals uses.
      return state.hashCode() * 31 + Boolean.hashCode(canWrite);
   }

   @Override
   public String toString() {
      return "DirectoryState(state=" + state + ", canWrite=" + canWrite + ")";
   }
}
