/*
 * Order matters here. Access is refused before the first setup. Folders and files are then written
 * to external storage and access is granted, and a pause and resume of the same controller brings
 * the activity back. show waits for notes.txt when asked, idles the main looper, prints every text
 * in the decor view, then draws the decor at its laid-out size into a PNG.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric (not part of the test run): MainActivity without access, then with
 * access over a folder tree made here; prints the texts on screen each time and draws the screens
 * to screen.png and screen-browser.png in the build directory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {
   @Test
   public void start() throws Exception {
      // the build directory, which holds test-classes
      File out = new File(Start.class.getClassLoader().getResource("unnamed/Start.class").toURI()).getParentFile().getParentFile().getParentFile();
      MainActivityTest.allowAccess(false);
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      show(controller.get(), new File(out, "screen.png"), null);
      File root = Environment.getExternalStorageDirectory();
      for (String folder : new String[]{"DCIM", "Documents", "Download", "Music", ".thumbnails"}) {
         new File(root, folder).mkdirs();
      }
      Files.write(new File(root, "Documents/report.pdf").toPath(), new byte[2048]);
      Files.write(new File(root, "notes.txt").toPath(), "Atlas".getBytes());
      Files.write(new File(root, "holiday.jpg").toPath(), new byte[150000]);
      MainActivityTest.allowAccess(true);
      // The same activity is paused and resumed after access is granted, not rebuilt.
      controller.pause().resume();
      show(controller.get(), new File(out, "screen-browser.png"), "notes.txt");
   }

   private static void show(MainActivity activity, File png, String awaited) throws Exception {
      View decor = activity.getWindow().getDecorView();
      if (awaited != null) {
         // A null awaited text skips the wait, as for the first screen.
         MainActivityTest.await(activity, awaited);
      }
      // Runs pending main-looper work so the view tree is settled before texts are read and drawn.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("Screen:");
      for (String text : MainActivityTest.texts(decor)) {
         System.out.println("  " + text);
      }
      // The bitmap matches the decor view's laid-out size, and decor.draw renders into it with the
      // native graphics mode set on the class.
      Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      try (FileOutputStream stream = new FileOutputStream(png)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      System.out.println("Drawn to " + png);
   }
}
