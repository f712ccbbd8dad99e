package unnamed;

/** The directory does not exist or is not a directory. */
public final class MissingDirectory extends DirectoryListing {
   public static final MissingDirectory INSTANCE = new MissingDirectory();

   private MissingDirectory() {
   }

   @Override
   public String toString() {
      return "MissingDirectory";
   }
}
