package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Click of the access button. On API 30 and later it opens the settings screen where the user lets
 * this app manage all files; when no activity takes that screen, settingsMissing turns true. Below
 * 30 it asks for the storage permissions through the launcher, which records a refusal in denied.
 */
public final class AccessRequestAction implements Function0 {
   public final Context context;
   public final AccessLauncher launcher;
   public final MutableStateRef settingsMissing;
   public final MutableStateRef denied;
   // 0, the access gate's button (the only variant).
   public final int variant;

   public AccessRequestAction(Context context, AccessLauncher launcher, MutableStateRef settingsMissing, MutableStateRef denied, int variant) {
      this.context = context;
      this.launcher = launcher;
      this.settingsMissing = settingsMissing;
      this.denied = denied;
      this.variant = variant;
   }

   @Override
   public Object invoke() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
         if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }
         try {
            context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            settingsMissing.setValue(Boolean.TRUE);
         }
      } else {
         launcher.launch(denied);
      }
      return Unit.INSTANCE;
   }
}
