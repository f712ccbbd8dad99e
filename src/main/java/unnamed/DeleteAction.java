package unnamed;

import android.content.Context;

/**
 * The new-folder dialog's confirm (mode 2): closes the dialog, creates the named folder in path,
 * bumps the refresh counter and reports the outcome in the snackbar.
 */
public final class DeleteAction implements Function1 {
   public final CoroutineScope scope;
   public final MutableStateRef showDialog;
   public final Context context;
   public final String path;
   public final RefreshCounter counter;
   public final SnackbarState snackbar;

   public DeleteAction(CoroutineScope scope, MutableStateRef showDialog, Context context, String path, RefreshCounter counter, SnackbarState snackbar,
         int mode) {
      this.scope = scope;
      this.showDialog = showDialog;
      this.context = context;
      this.path = path;
      this.counter = counter;
      this.snackbar = snackbar;
   }

   @Override
   public Object invoke(Object name) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
