/*
 * Checks LoaderCallable and CallableResultPoster. LoaderCallable reads the named files from a
 * folder and returns a LoadResult with a code and contents. CallableResultPoster runs a task and
 * passes its result to a callback through a Handler. Because delivery goes through the main
 * looper, nothing reaches the callback until the test idles it. DelayedSource is checked to read
 * its timeout from CollectParams on each call.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderCallableTest {
   private final List<Object> results = new ArrayList<>();

   /**
    * Results are posted to the main looper and collected into results in arrival order.
    */
   private CallableResultPoster poster(LoaderCallable task) {
      var poster = new CallableResultPoster();
      poster.task = task;
      poster.handler = new Handler(Looper.getMainLooper());
      poster.callback = results::add;
      return poster;
   }

   @Test
   public void theLoadedResultIsPostedThroughTheHandler() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      // The folder name matches the name given to the LoaderCallable, and the file is created
      // inside the app's files directory.
      var folder = new File(context.getFilesDir(), "pack");
      folder.mkdirs();
      Files.write(new File(folder, "a.bin").toPath(), new byte[] {1, 2});
      var worker = new Thread(poster(new LoaderCallable("pack", context, List.of("a.bin"))));
      worker.start();
      // After join the load has run, yet results stay empty until the main looper handles the
      // posted callback.
      worker.join();
      assertEquals(List.of(), results);
      shadowOf(Looper.getMainLooper()).idle();
      LoadResult result = (LoadResult) results.get(0);
      // Code 0 marks success, and contents holds each file's bytes in the order the names were
      // given.
      assertEquals(0, result.code);
      assertArrayEquals(new byte[] {1, 2}, (byte[]) result.contents.get(0));
   }

   @Test
   public void aFailedLoadGivesMinus3AndAMissingTaskANullResult() {
      // A root path, a null context and a non-string name make the load fail; call reports code -3
      // instead of throwing.
      assertEquals(-3, ((LoadResult) new LoaderCallable("/", null, List.of(42)).call()).code);
      // A poster without a task still posts, and the callback receives null.
      poster(null).run();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Collections.singletonList(null), results);
   }

   @Test
   public void delayedSourceReadsTheTimeoutOnEveryCall() {
      var params = new CollectParams();
      var source = new DelayedSource(params, true);
      params.timeout = 300L;
      assertEquals(300L, source.getTimeout());
      params.timeout = 500L;
      assertEquals(500L, source.getTimeout());
      // With the flag false the timeout is 0 whatever params holds.
      assertEquals(0L, new DelayedSource(params, false).getTimeout());
   }
}
