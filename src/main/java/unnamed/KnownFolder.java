package unnamed;

/**
 * The usual top-level folders of Android shared storage, by path below the volume root.
 */
public enum KnownFolder implements LabelKind {
   Camera("DCIM", "Camera"),
   Screenshots("Pictures/Screenshots", "Screenshots"),
   Pictures("Pictures", "Pictures"),
   Downloads("Download", "Downloads"),
   Documents("Documents", "Documents"),
   Music("Music", "Music"),
   Movies("Movies", "Movies");

   public static final EntryList entries = new EntryList(values());
   public final String relativePath;
   public final String label;

   KnownFolder(String relativePath, String label) {
      this.relativePath = relativePath;
      this.label = label;
   }

   @Override
   public String label() {
      return label;
   }
}
