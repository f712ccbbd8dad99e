/*
 * Stores every argument of one FileRow call, including its four callbacks, so the composer can
 * recompose that row alone by invoking this with a composer.
 */
package unnamed;

/**
 * Re-runs FileBrowserUi.FileRow with the arguments of its last run.
 */
public final class RowRestarter implements Function2 {
   public final FileItem entry;
   public final Function0 onClick;
   public final Function0 onRename;
   public final Function0 onDetails;
   public final Function0 onDelete;
   public final int changed;

   // mode: the body this lambda runs; FileRow's is 0.
   public RowRestarter(FileItem entry, Function0 onClick, Function0 onRename, Function0 onDetails, Function0 onDelete, int changed, int mode) {
      this.entry = entry;
      this.onClick = onClick;
      this.onRename = onRename;
      this.onDetails = onDetails;
      this.onDelete = onDelete;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // Bit 1 is ORed into the saved flags so the re-run executes instead of skipping.
      FileBrowserUi.FileRow(entry, onClick, onRename, onDetails, onDelete, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
