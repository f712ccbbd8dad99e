package unnamed;

/** The directory exists but may not be read. */
public final class UnreadableDirectory extends DirectoryListing {
   public static final UnreadableDirectory INSTANCE = new UnreadableDirectory();

   private UnreadableDirectory() {
   }

   @Override
   public String toString() {
      return "UnreadableDirectory";
   }
}
