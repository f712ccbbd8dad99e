package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.List;

/**
 * The app's activity: composes AppRoot, keeps the state and callbacks that the root uses (access,
 * the open folder, the volumes list, a reload count), checks access again on each resume (back
 * from the settings screen) and after a permission answer, and takes the system back up a folder
 * before closing.
 */
public class MainActivity extends ActivityHost {
   final MutableStateRef access = StateFactory.mutableStateOf(Boolean.FALSE);
   final MutableStateRef path = StateFactory.mutableStateOf(null);
   final MutableStateRef showVolumes = StateFactory.mutableStateOf(Boolean.FALSE);
   final MutableStateRef refresh = StateFactory.mutableStateOf(0);
   // the access screen's hints: access was denied, no settings screen took the request
   final MutableStateRef denied = StateFactory.mutableStateOf(Boolean.FALSE);
   final MutableStateRef settingsMissing = StateFactory.mutableStateOf(Boolean.FALSE);
   final AppRoot onOpen = new AppRoot(this, 1);
   final AppRoot onBack = new AppRoot(this, 2);
   final AppRoot onShowVolumes = new AppRoot(this, 3);
   final AppRoot onCloseVolumes = new AppRoot(this, 4);
   final AppRoot onRefresh = new AppRoot(this, 5);
   AccessLauncher launcher;
   private UiComposer composition;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      launcher = new AccessLauncher(this);
      access.setValue(hasAccess());
      path.setValue(Environment.getExternalStorageDirectory().getPath());
      composition = UiComposer.setContent(this, new AppRoot(this, 0));
   }

   @Override
   protected void onResume() {
      super.onResume();
      access.setValue(hasAccess());
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (launcher.onResult(requestCode, grantResults)) {
         access.setValue(Boolean.TRUE);
      }
   }

   @Override
   public void onBackPressed() {
      if (!goBack()) {
         super.onBackPressed();
      }
   }

   @Override
   protected void onDestroy() {
      composition.dispose();
      super.onDestroy();
   }

   /** All-files access to the primary volume on API 30+, the storage permission below. */
   boolean hasAccess() {
      if (Build.VERSION.SDK_INT >= 30) {
         return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
      }
      return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   /** The storage volumes: the primary one (Phone). */
   List volumes() {
      return List.of(new StorageVolumeInfo(Environment.getExternalStorageDirectory().getPath(), null, VolumeKind.Phone));
   }

   /** The volume that holds folder, the primary one when none does. */
   StorageVolumeInfo volumeOf(String folder) {
      List volumes = volumes();
      for (Object volume : volumes) {
         if (UiSupport.isUnder(((StorageVolumeInfo) volume).path, folder)) {
            return (StorageVolumeInfo) volume;
         }
      }
      return (StorageVolumeInfo) volumes.get(0);
   }

   /** Closes the volumes list or goes up a folder; false at a volume's root. */
   boolean goBack() {
      if ((Boolean) showVolumes.getValue()) {
         showVolumes.setValue(Boolean.FALSE);
         return true;
      }
      String current = (String) path.getValue();
      if (UiSupport.normalize(current).equals(UiSupport.normalize(volumeOf(current).path))) {
         return false;
      }
      path.setValue(new File(current).getParent());
      return true;
   }
}
