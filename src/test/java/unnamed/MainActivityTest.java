/*
 * Runs MainActivity under Robolectric and reads the screen as the flat list of TextView texts in
 * drawing order. allowAccess sets the all-files-access app op before or during the activity's
 * lifecycle. That decides whether the access screen or the file browser appears. Listings load on
 * another thread, so await polls the main looper until an expected text shows. The tests cover the
 * access screen and its settings intent, the hint when no settings screen exists, the root listing
 * after access is granted, folder navigation with back, and theme colours following night mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   /** The texts shown under view, in drawing order. */
   static List<String> texts(View view) {
      // Depth-first: a TextView adds its own text, a ViewGroup recurses into its children in index
      // order, and any other view adds nothing.
      List<String> out = new ArrayList<>();
      if (view instanceof TextView) {
         out.add(((TextView) view).getText().toString());
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
         }
      }
      return out;
   }

   /**
    * Returns the first TextView in the same depth-first order whose text matches exactly, or null
    * if none does.
    */
   static TextView find(View view, String text) {
      if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
         return (TextView) view;
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }

   /** Runs the main looper until the screen shows text (listings load on another thread). */
   static List<String> await(MainActivity activity, String text) throws InterruptedException {
      View root = activity.getWindow().getDecorView();
      // At most 500 rounds of 10 ms, about five seconds; if the text never appears, the texts seen
      // last are returned so the caller's assertion shows them.
      for (int i = 0; i < 500 && !texts(root).contains(text); i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      return texts(root);
   }

   /** Sets the app's all-files access (an app op on API 30+). */
   static void allowAccess(boolean allowed) {
      Application app = RuntimeEnvironment.getApplication();
      // Denial uses MODE_ERRORED rather than a default mode, so the check reads an explicit
      // refusal.
      shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(),
            allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
   }

   @Test
   public void startsToTheAccessScreen() throws Exception {
      allowAccess(false);
      // setup takes the activity through create, start and resume, so the access check has already
      // run.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      List<String> texts = texts(activity.getWindow().getDecorView());
      // The access screen shows exactly four texts: title, body, the button label and the privacy
      // note.
      assertEquals(List.of(activity.getString(com.sageloch.atlas.R.string.access_title), activity.getString(com.sageloch.atlas.R.string.access_body),
            "Allow access", activity.getString(com.sageloch.atlas.R.string.access_privacy)), texts);
      // the button opens the all-files access settings screen for this app
      ((View) find(activity.getWindow().getDecorView(), "Allow access").getParent()).performClick();
      // The label's parent is the clickable button; Robolectric records the started intent instead
      // of launching it.
      android.content.Intent asked = shadowOf(activity).getNextStartedActivity();
      assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
      // The settings screen is addressed to this app through a package URI.
      assertEquals("package:com.sageloch.atlas", asked.getDataString());
   }

   @Test
   public void theButtonWithNoSettingsScreenShowsTheSettingsMissingHint() throws Exception {
      allowAccess(false);
      // no activity takes the all-files access settings intent
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View root = activity.getWindow().getDecorView();
      ((View) find(root, "Allow access").getParent()).performClick();
      // Idling lets the click's result reach the screen before the texts are read.
      shadowOf(Looper.getMainLooper()).idle();
      List<String> texts = texts(root);
      // The hint is inserted right after the button label, which pushes the privacy note from
      // index 3 to 4.
      assertEquals(activity.getString(com.sageloch.atlas.R.string.access_settings_missing), texts.get(3));
      assertEquals(activity.getString(com.sageloch.atlas.R.string.access_privacy), texts.get(4));
   }

   @Test
   public void withAccessGrantedTheBrowserShowsTheFilesOfTheStorageRoot() throws Exception {
      // Starts denied so the access screen comes first; the files are made before access is
      // granted.
      allowAccess(false);
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      File root = Environment.getExternalStorageDirectory();
      new File(root, "Music").mkdirs();
      Files.write(new File(root, "notes.txt").toPath(), new byte[]{1, 2, 3});
      // back from the settings screen with access
      allowAccess(true);
      // Pausing and resuming stands for returning from settings; it is what makes the activity
      // read the access mode again and show the browser.
      controller.pause().resume();
      List<String> texts = await(controller.get(), "notes.txt");
      // The title comes first, then each entry's name followed by its detail: an item count for a
      // folder, a size for a file.
      assertEquals("Phone", texts.get(0));
      assertEquals("Music", texts.get(1));
      assertTrue(texts.get(2).startsWith("0 items"));
      assertEquals("notes.txt", texts.get(3));
      assertTrue(texts.get(4).startsWith("3 B"));
      // Five texts: the title plus two entries of name and detail.
      assertEquals(5, texts.size());
   }

   @Test
   public void aFolderOpensAndTheSystemBackGoesUpThenCloses() throws Exception {
      allowAccess(true);
      File root = Environment.getExternalStorageDirectory();
      new File(root, "Documents").mkdirs();
      new File(root, "Documents/report.pdf").createNewFile();
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      View decor = activity.getWindow().getDecorView();
      await(activity, "Documents");
      ((View) find(decor, "Documents").getParent().getParent()).performClick();
      // Clicking the row (the name label's grandparent) opens the folder; its title then reads the
      // folder name.
      List<String> texts = await(activity, "report.pdf");
      assertEquals("Documents", texts.get(0));
      // the crumbs from the volume root
      assertEquals(List.of("Phone", "› Documents"), texts.subList(1, 3));
      // The first back goes up to the root and leaves the activity open.
      activity.onBackPressed();
      assertTrue(await(activity, "Phone").contains("Documents"));
      assertFalse(activity.isFinishing());
      // At the root, back closes the activity.
      activity.onBackPressed();
      assertTrue(activity.isFinishing());
   }

   @Test
   @org.robolectric.annotation.Config(qualifiers = "night")
   public void theThemeFollowsTheSystemNightMode() throws Exception {
      allowAccess(false);
      // The first pass runs under the night qualifier for the dark palette, and the second under
      // notnight for the light one.
      for (boolean dark : new boolean[]{true, false}) {
         MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
         TextView title = find(activity.getWindow().getDecorView(), "Allow access to your files");
         // The palette packs a colour's ARGB value into the upper 32 bits, so shifting down gives
         // the int the title is drawn with.
         assertEquals((int) (ColorSchemes.paletteFor(ThemeChoice.Slate, dark).content >>> 32), title.getCurrentTextColor());
         // The new qualifier applies to the activity built in the next pass.
         RuntimeEnvironment.setQualifiers("notnight");
      }
   }
}
