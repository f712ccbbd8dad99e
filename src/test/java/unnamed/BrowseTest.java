/*
 * Robolectric tests that drive the main activity over files made on the emulated external storage.
 * They find and tap views by their text or icon, and read the screen's texts in order. start
 * grants access, builds the activity and waits for a given text; awaitUntil polls because listings
 * load off the main thread. The tests cover the listing's order and details, navigation by row,
 * crumb and back button, opening files with other apps, the missing, restricted and empty states,
 * and the volumes list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.sageloch.atlas.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
   static MainActivity start(String awaited) throws Exception {
      MainActivityTest.allowAccess(true);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      MainActivityTest.await(activity, awaited);
      return activity;
   }

   /** Makes the file (a folder when path ends in /) on the storage root; a date of 0 leaves it as made. */
   static File file(String path, int size, long modified) throws Exception {
      File file = new File(Environment.getExternalStorageDirectory(), path);
      // Parents are made first, so nested paths such as beta/one work starting from an empty root.
      file.getParentFile().mkdirs();
      if (!path.endsWith("/")) {
         Files.write(file.toPath(), new byte[size]);
      }
      // For a file path, mkdir fails because the file already exists, so only paths ending in /
      // become directories.
      file.mkdir();
      // The date is set after the contents are written, so the write cannot overwrite it.
      if (modified > 0) {
         file.setLastModified(modified);
      }
      return file;
   }

   /** Taps the first view showing text that has a tap (itself or an ancestor); false if none. */
   static boolean click(View view, String text, boolean longPress) {
      if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
         // Walks up from the text view through its parents to the first one holding the wanted
         // kind of handler, so tapping a row's label reaches the row.
         for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (longPress ? at.isLongClickable() : at.hasOnClickListeners()) {
               return longPress ? at.performLongClick() : at.performClick();
            }
         }
      }
      // Depth-first over the children; the first successful tap ends the search.
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         if (click(((ViewGroup) view).getChildAt(i), text, longPress)) {
            return true;
         }
      }
      return false;
   }

   /** Taps the button that shows the icon res. */
   static void clickIcon(View view, int res) {
      // Unlike click, this does not stop at a match: every icon in the tree drawn from res has its
      // parent tapped.
      if (view instanceof ImageView && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == res) {
         ((View) view.getParent()).performClick();
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         clickIcon(((ViewGroup) view).getChildAt(i), res);
      }
   }

   /** Runs the main looper until the screen's texts pass done (listings load on another thread). */
   static List<String> awaitUntil(MainActivity activity, Predicate<List<String>> done) throws InterruptedException {
      View root = activity.getWindow().getDecorView();
      // Gives up after 500 rounds of 10 ms, about five seconds, and then returns whatever is shown
      // so the caller's assertion reports it.
      for (int i = 0; i < 500 && !done.test(MainActivityTest.texts(root)); i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      return MainActivityTest.texts(root);
   }

   /** Awaits the screen titled title that shows text. */
   static List<String> awaitTitle(MainActivity activity, String title, String text) throws InterruptedException {
      // The first text on the screen is the bar's title.
      return awaitUntil(activity, texts -> texts.get(0).equals(title) && texts.contains(text));
   }

   @Test
   public void theListingShowsRowsInNameOrderWithTheirDetails() throws Exception {
      long date = new GregorianCalendar(2001, Calendar.MARCH, 4).getTimeInMillis();
      // beta gets two entries so its row reads 2 items, while Alpha stays empty.
      file("beta/one", 1, 0);
      file("beta/two", 1, 0);
      file("Alpha/", 0, date);
      file("beta/", 0, date);
      file("gamma.txt", 1500, date);
      file("Delta.jpg", 10, date);
      file(".hidden", 1, 0);
      // Waits for gamma.txt, the last row in name order, so the whole listing is present.
      MainActivity activity = start("gamma.txt");
      // folders first, names ignoring case, hidden names left out
      assertEquals(List.of("Phone", "Alpha", "0 items · Mar 4, 2001", "beta", "2 items · Mar 4, 2001", "Delta.jpg", "10 B · Mar 4, 2001", "gamma.txt",
            Formatter.formatShortFileSize(activity, 1500) + " · Mar 4, 2001"), MainActivityTest.texts(activity.getWindow().getDecorView()));
   }

   @Test
   public void foldersOpenByRowAndCrumbTheBarGoesBackAndFilesOpenWithTheSystem() throws Exception {
      file("Documents/Work/plan.txt", 1, 0);
      File notes = file("notes.txt", 3, 0);
      MainActivity activity = start("notes.txt");
      View decor = activity.getWindow().getDecorView();
      click(decor, "Documents", false);
      MainActivityTest.await(activity, "Work");
      click(decor, "Work", false);
      List<String> texts = MainActivityTest.await(activity, "plan.txt");
      // After the title come the volume label and one crumb per folder level, then the rows.
      assertEquals(List.of("Work", "Phone", "› Documents", "› Work", "plan.txt"), texts.subList(0, 5));
      click(decor, "› Documents", false);
      assertEquals("Documents", awaitTitle(activity, "Documents", "Work").get(0));
      // From Documents, the back icon goes up one level to the volume root.
      clickIcon(decor, R.drawable.ic_arrow_back);
      assertEquals("Phone", awaitTitle(activity, "Phone", "notes.txt").get(0));
      // a file goes to the app that views its type
      shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
      click(decor, "notes.txt", false);
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("text/plain", intent.getType());
      assertEquals(notes.getPath(), intent.getData().getPath());
      // with no such app the snackbar says so
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      click(decor, "notes.txt", false);
      assertTrue(MainActivityTest.await(activity, "No app can open notes.txt").contains("No app can open notes.txt"));
   }

   @Test
   public void missingRestrictedAndEmptyFoldersShowTheirStates() throws Exception {
      file("Android/data/pkg/cache.bin", 1, 0);
      file("Empty/", 0, 0);
      MainActivity activity = start("Empty");
      String[][] cases = {{"gone", "This folder does not exist"}, {"Android/data", "Android keeps this folder private to its apps"},
            {"Empty", "This folder is empty"}};
      for (String[] state : cases) {
         // Opens each path directly through the activity's onOpen, with no tapping.
         activity.onOpen.invoke(Environment.getExternalStorageDirectory() + "/" + state[0]);
         List<String> texts = MainActivityTest.await(activity, state[1]);
         assertTrue(state[1], texts.contains(state[1]));
         // The nested pkg folder must not appear on any of these state screens.
         assertFalse(texts.contains("pkg"));
      }
   }

   @Test
   public void theVolumesListShowsThePrimaryVolumeAndTheKnownFoldersAndOpensTheChoice() throws Exception {
      file("DCIM/", 0, 0);
      file("Music/", 0, 0);
      file("Other/", 0, 0);
      MainActivity activity = start("Other");
      View decor = activity.getWindow().getDecorView();
      clickIcon(decor, R.drawable.ic_storage);
      List<String> texts = MainActivityTest.await(activity, "Folders");
      // Storage shows twice, followed by the phone volume's label and its root path; the next text
      // holds the free space.
      assertEquals(List.of("Storage", "Storage", "Phone", Environment.getExternalStorageDirectory().getPath()), texts.subList(0, 4));
      assertTrue(texts.get(4).contains(" free of "));
      // DCIM is listed as Camera and Music as itself, while Other, not a known folder, is absent.
      assertEquals(List.of("Folders", "Camera", "Music"), texts.subList(5, texts.size()));
      click(decor, "Music", false);
      assertEquals("Music", awaitTitle(activity, "Music", "This folder is empty").get(0));
      // the close button returns to the folder; a volume's card opens its root
      clickIcon(decor, R.drawable.ic_storage);
      MainActivityTest.await(activity, "Camera");
      // The close icon leaves the list without choosing anything.
      clickIcon(decor, R.drawable.ic_close);
      assertEquals("Music", awaitTitle(activity, "Music", "This folder is empty").get(0));
      clickIcon(decor, R.drawable.ic_storage);
      MainActivityTest.await(activity, "Camera");
      click(decor, "Phone", false);
      assertEquals("Phone", awaitTitle(activity, "Phone", "Other").get(0));
   }
}
