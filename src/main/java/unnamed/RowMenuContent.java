package unnamed;

/**
 * A row's long-press menu: rename, details and delete, each closing the menu first.
 */
public final class RowMenuContent implements Function3 {
   public final FileItem entry;
   public final Function0 onRename;
   public final Function0 onDetails;
   public final Function0 onDelete;
   public final MutableStateRef menuOpen;

   public RowMenuContent(FileItem entry, Function0 onRename, Function0 onDetails, Function0 onDelete, MutableStateRef menuOpen) {
      this.entry = entry;
      this.onRename = onRename;
      this.onDetails = onDetails;
      this.onDelete = onDelete;
      this.menuOpen = menuOpen;
   }

   @Override
   public Object invoke(Object columnScope, Object composer, Object changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
