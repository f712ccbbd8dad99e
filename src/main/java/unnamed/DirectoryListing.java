package unnamed;

/**
 * Outcome of listing a directory: MissingDirectory, UnreadableDirectory or ListedDirectory.
 */
public abstract class DirectoryListing {
   DirectoryListing() {
   }
}
