package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
      }
      return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * The storage volumes: the primary one (Phone), then each other mounted one that StorageManager
    * knows, a USB drive (Usb) when its description or path says so, else an SD card (SdCard).
    */
   List volumes() {
      ArrayList list = new ArrayList<>();
      list.add(new StorageVolumeInfo(Environment.getExternalStorageDirectory().getPath(), null, VolumeKind.Phone));
      for (StorageVolume volume : getSystemService(StorageManager.class).getStorageVolumes()) {
         File root;
         try {
            // the root is public from API 30, a hidden member before
            root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? volume.getDirectory() : (File) StorageVolume.class.getMethod("getPathFile").invoke(volume);
         } catch (ReflectiveOperationException e) {
            root = null;
         }
         if (volume.isPrimary() || root == null || !Environment.MEDIA_MOUNTED.equals(volume.getState())) {
            continue;
         }
         String description = volume.getDescription(this);
         boolean usb = (description + root.getPath()).toLowerCase(Locale.ROOT).contains("usb");
         list.add(new StorageVolumeInfo(root.getPath(), description, usb ? VolumeKind.Usb : VolumeKind.SdCard));
      }
      return list;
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
