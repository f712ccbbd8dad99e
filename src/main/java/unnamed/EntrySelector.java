package unnamed;

/**
 * The sort key of a FileItem, by mode: 8 size, 9 modified time, 10 file type, 11 folder-first
 * (false for folders, so they sort before files).
 */
public final class EntrySelector implements Function1 {
   public final int mode;

   public EntrySelector(int mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke(Object entry) {
      FileItem item = (FileItem) entry;
      switch (mode) {
         case 8:
            return item.size;
         case 9:
            return item.modified;
         case 10:
            return item.fileType();
         case 11:
            return !item.isFolder;
         default:
            throw new IllegalStateException("no case " + mode);
      }
   }
}
