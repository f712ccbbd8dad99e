package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Asks for the storage permissions below API 30. The activity passes its permission results to
 * onResult, which records a refusal in the denied state given to launch.
 */
public final class AccessLauncher {
   public static final int REQUEST_CODE = 30;
   static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
   public final Activity activity;
   MutableStateRef deniedState;

   public AccessLauncher(Activity activity) {
      this.activity = activity;
   }

   public void launch(MutableStateRef deniedState) {
      this.deniedState = deniedState;
      activity.requestPermissions(PERMISSIONS, REQUEST_CODE);
   }

   /**
    * Returns true when every permission was granted. Results of other requests are ignored (false).
    */
   public boolean onResult(int requestCode, int[] grantResults) {
      if (requestCode != REQUEST_CODE) {
         return false;
      }
      boolean granted = grantResults.length > 0;
      for (int result : grantResults) {
         granted &= result == PackageManager.PERMISSION_GRANTED;
      }
      if (deniedState != null) {
         deniedState.setValue(!granted);
      }
      return granted;
   }
}
