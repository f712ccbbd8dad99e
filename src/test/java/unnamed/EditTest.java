/*
 * Drives the browser activity under Robolectric: the settings menu's sort and hidden-file choices,
 * the new-folder dialog, and a row's long-press menu for details, rename and delete. BrowseTest
 * creates files and starts the activity. The helpers here idle the main looper before reading the
 * latest popup or dialog, so posted UI work has finished before texts are compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sageloch.atlas.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
   /**
    * The file names whose screen order is compared; all other texts are filtered out.
    */
   private static final List<String> NAMES = List.of("m-dir", "a.txt", "b.jpg", "c.zip", ".h");

   static long year(int year) {
      // Midnight on the first of June of that year, used as a file's modified time.
      return new GregorianCalendar(year, Calendar.JUNE, 1).getTimeInMillis();
   }

   static View menu() {
      shadowOf(Looper.getMainLooper()).idle();
      return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
   }

   static View dialog() {
      shadowOf(Looper.getMainLooper()).idle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      // Null when no dialog was shown or the last one closed, which tests use to check a dialog
      // went away.
      return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
   }

   /** Types name over was in the open dialog's field; gives the dialog's texts. */
   static List<String> type(String was, String name) {
      ((EditText) MainActivityTest.find(dialog(), was)).setText(name);
      return MainActivityTest.texts(dialog());
   }

   @Test
   public void theSettingsMenuSortsFiltersHiddenAndKeepsTheChoice() throws Exception {
      BrowseTest.file("m-dir/", 0, 0);
      BrowseTest.file("a.txt", 300, year(2020));
      BrowseTest.file("b.jpg", 100, year(2022));
      BrowseTest.file("c.zip", 200, year(2021));
      BrowseTest.file(".h", 1, year(2019));
      MainActivity activity = BrowseTest.start("c.zip");
      View decor = activity.getWindow().getDecorView();
      BrowseTest.clickIcon(decor, R.drawable.ic_more);
      // Each row clicks the option named first, then gives the order expected. Choices pile up:
      // descending, set in row two, still holds for date, giving b.jpg (2022), c.zip (2021), a.txt
      // (2020). With folders-first then off, m-dir leads the name order only because it sorts
      // highest descending, and .h comes last.
      String[][] steps = {{"Sort by size", "m-dir", "b.jpg", "c.zip", "a.txt"}, {"Descending", "m-dir", "a.txt", "c.zip", "b.jpg"},
            {"Sort by date", "m-dir", "b.jpg", "c.zip", "a.txt"}, {"Sort by type", "m-dir", "c.zip", "a.txt", "b.jpg"},
            {"Folders first", "c.zip", "a.txt", "b.jpg", "m-dir"}, {"Show hidden files", ".h", "c.zip", "a.txt", "b.jpg", "m-dir"},
            {"Sort by name", "m-dir", "c.zip", "b.jpg", "a.txt", ".h"}, {"Show hidden files", "m-dir", "c.zip", "b.jpg", "a.txt"}};
      for (String[] step : steps) {
         assertTrue(step[0], BrowseTest.click(menu(), step[0], false));
         shadowOf(Looper.getMainLooper()).idle();
         List<String> shown = new ArrayList<>(MainActivityTest.texts(decor));
         // Keeps only the file names, still in screen order.
         shown.retainAll(NAMES);
         assertEquals(step[0], List.of(step).subList(1, step.length), shown);
      }
      // the choice is saved: a restart reads it back
      BrowserPrefs saved = new BrowserPrefs(activity);
      assertEquals(new SortConfig(SortKey.Name, true, false), saved.sortConfig());
      assertFalse(saved.showHidden());
   }

   @Test
   public void theNewFolderDialogRefusesBadNamesAndCreatesTheFolder() throws Exception {
      File root = Environment.getExternalStorageDirectory();
      BrowseTest.file("Existing/", 0, 0);
      MainActivity activity = BrowseTest.start("Existing");
      BrowseTest.clickIcon(activity.getWindow().getDecorView(), R.drawable.ic_add);
      // The field starts empty, with a hint.
      assertEquals(List.of("New folder", "", "Enter a name", "Cancel", "Create"), MainActivityTest.texts(dialog()));
      // Each type call finds the field by its current text, replaces it and returns the dialog's
      // texts with any new error.
      assertTrue(type("", "a/b").contains("A name cannot contain /"));
      assertTrue(type("a/b", "Existing").contains("That name is already taken here"));
      // Create does nothing while the name is taken.
      assertFalse(BrowseTest.click(dialog(), "Create", false));
      // A valid name shows the full path the folder will get.
      assertTrue(type("Existing", "Fresh").contains(new File(root, "Fresh").getPath()));
      assertTrue(BrowseTest.click(dialog(), "Create", false));
      // Creation finishes asynchronously, so the test waits until the list shows Fresh and the
      // confirmation.
      assertTrue(BrowseTest.awaitUntil(activity, texts -> texts.contains("Fresh")).contains("Created Fresh"));
      assertTrue(new File(root, "Fresh").isDirectory());
      assertEquals(null, dialog());
   }

   @Test
   public void theRowMenuShowsDetailsRenamesAndDeletes() throws Exception {
      File root = Environment.getExternalStorageDirectory();
      BrowseTest.file("Box/one", 1, 0);
      BrowseTest.file("Box/two", 1, 0);
      File notes = BrowseTest.file("notes.txt", 3, 0);
      MainActivity activity = BrowseTest.start("notes.txt");
      View decor = activity.getWindow().getDecorView();
      // A long click on a row opens its menu.
      BrowseTest.click(decor, "notes.txt", true);
      BrowseTest.click(menu(), "Details", false);
      assertEquals(List.of("notes.txt", "Path: " + notes.getPath(), "Kind: Text", "Size: 3 B"), MainActivityTest.texts(dialog()).subList(0, 4));
      BrowseTest.click(dialog(), "Close", false);
      assertEquals(null, dialog());
      BrowseTest.click(decor, "Box", true);
      BrowseTest.click(menu(), "Details", false);
      // For a folder the size is its number of entries.
      assertEquals(List.of("Box", "Path: " + root + "/Box", "Kind: Folder", "Size: 2 items"), MainActivityTest.texts(dialog()).subList(0, 4));
      BrowseTest.click(dialog(), "Close", false);
      // rename: the own name is taken, a new one goes
      BrowseTest.click(decor, "notes.txt", true);
      BrowseTest.click(menu(), "Rename", false);
      // The field starts with the row's own name, which counts as taken.
      assertTrue(MainActivityTest.texts(dialog()).contains("That name is already taken here"));
      type("notes.txt", "todo.txt");
      assertTrue(BrowseTest.click(dialog(), "Rename", false));
      assertTrue(BrowseTest.awaitUntil(activity, texts -> texts.contains("todo.txt")).contains("Renamed to todo.txt"));
      assertTrue(new File(root, "todo.txt").isFile());
      assertFalse(notes.exists());
      // delete asks first, then the folder goes with its contents
      BrowseTest.click(decor, "Box", true);
      BrowseTest.click(menu(), "Delete", false);
      assertEquals(List.of("Delete Box?", "This cannot be undone.", "Cancel", "Delete"), MainActivityTest.texts(dialog()));
      BrowseTest.click(dialog(), "Delete", false);
      // The folder goes together with both files in it.
      assertTrue(BrowseTest.awaitUntil(activity, texts -> !texts.contains("Box")).contains("Deleted Box"));
      assertFalse(new File(root, "Box").exists());
   }
}
