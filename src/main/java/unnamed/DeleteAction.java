package unnamed;

import android.content.Context;

import com.sageloch.atlas.R;

import java.io.File;
import java.nio.file.Files;

/**
 * A file change from the browser's dialogs, by mode: 2 makes the folder name in path, 3 renames
 * path to name, 4 deletes path with its contents. As a confirm it closes the dialog; then on the IO
 * dispatcher it changes the files, refreshes and tells the outcome (a failure too) in the snackbar.
 */
public final class DeleteAction implements Function0, Function1, Function2 {
   private static final int[] MESSAGES = {R.string.created, R.string.create_failed, R.string.renamed, R.string.rename_failed, R.string.deleted,
         R.string.delete_failed};
   public final CoroutineScope scope;
   public final MutableStateRef showDialog;
   public final Context context;
   public final String path;
   // a RefreshCounter or a Function0
   public final Object counter;
   public final SnackbarState snackbar;
   public final int mode;
   public final String name;

   public DeleteAction(CoroutineScope scope, MutableStateRef showDialog, Context context, String path, Object counter, SnackbarState snackbar,
         int mode) {
      this(scope, showDialog, context, path, counter, snackbar, mode, null);
   }

   public DeleteAction(CoroutineScope scope, MutableStateRef showDialog, Context context, String path, Object counter, SnackbarState snackbar,
         int mode, String name) {
      this.scope = scope;
      this.showDialog = showDialog;
      this.context = context;
      this.path = path;
      this.counter = counter;
      this.snackbar = snackbar;
      this.mode = mode;
      this.name = name;
   }

   @Override
   public Object invoke(Object name) {
      return new DeleteAction(scope, showDialog, context, path, counter, snackbar, mode, (String) name).invoke();
   }

   @Override
   public Object invoke() {
      showDialog.setValue(mode == 2 ? Boolean.FALSE : null);
      BuildersKt.launch(scope, IoDispatcher.INSTANCE, this, 0);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object coroutineScope, Object continuation) {
      File file = new File(path);
      File target = mode == 2 ? new File(file, name) : mode == 3 ? new File(file.getParentFile(), name) : file;
      boolean done;
      try {
         // a name taken meanwhile fails the rename rather than replacing what holds it
         done = mode == 2 ? target.mkdir() : mode == 3 ? !target.exists() && file.renameTo(target) : delete(file);
      } catch (SecurityException e) {
         done = false;
      }
      if (counter instanceof RefreshCounter) {
         ((RefreshCounter) counter).setIntValue(((RefreshCounter) counter).getIntValue() + 1);
      } else {
         ((Function0) counter).invoke();
      }
      FileBrowserUi.showMessage(scope, snackbar, context.getString(MESSAGES[mode * 2 - 4 + (done ? 0 : 1)], target.getName()));
      return Unit.INSTANCE;
   }

   // A folder goes with its contents; a link goes alone, not what it points to.
   private static boolean delete(File file) {
      File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
      boolean done = true;
      for (int i = 0; children != null && i < children.length; i++) {
         done &= delete(children[i]);
      }
      return file.delete() && done;
   }
}
