package unnamed;

/**
 * Kind of a listing entry; FileBrowserUi's FileRow picks the icon by this order.
 */
public enum FileType {
   Folder, Image, Video, Audio, Document, Text, Archive, Apk, Other;

   /** Lowercase extension (without the dot) to type. */
   public static final LookupMap extensions = new LookupMap();

   static {
      put(Image, "jpg jpeg png gif webp bmp heic heif svg");
      put(Video, "mp4 mkv webm avi mov 3gp m4v");
      put(Audio, "mp3 wav ogg oga flac m4a aac opus mid");
      put(Document, "pdf doc docx odt rtf xls xlsx ods ppt pptx odp epub");
      put(Text, "txt md csv log json xml html htm yml yaml ini");
      put(Archive, "zip rar 7z tar gz tgz bz2 xz");
      put(Apk, "apk apks xapk");
   }

   private static void put(FileType type, String names) {
      for (String name : names.split(" ")) extensions.put(name, type);
   }
}
