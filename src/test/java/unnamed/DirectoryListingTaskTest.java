/*
 * Runs DirectoryListingTask directly on temporary folders and checks what it returns. For mode 0
 * that is a DirectoryState whose inner state lists FileItem entries or is MissingDirectory; for
 * mode 7 it is a list of known folders paired with their paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryListingTaskTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   static Object run(String path, int mode) {
      // With null receiver and continuation, the task's result comes straight back from invoke.
      return new DirectoryListingTask(path, null, mode).invoke(null, null);
   }

   @Test
   public void listsEntriesWithSizesAndChildCounts() throws Exception {
      File root = tmp.getRoot();
      Files.write(new File(root, "notes.txt").toPath(), new byte[]{1, 2, 3});
      File folder = new File(root, "Music");
      folder.mkdir();
      new File(folder, "a.mp3").createNewFile();
      new File(folder, "b.mp3").createNewFile();
      DirectoryState state = (DirectoryState) run(root.getPath(), 0);
      assertTrue(state.canWrite);
      // Copied and sorted by name, so the asserts don't depend on listing order.
      List entries = new ArrayList(((ListedDirectory) state.state).entries);
      entries.sort((x, y) -> ((FileItem) x).name.compareTo(((FileItem) y).name));
      FileItem music = (FileItem) entries.get(0);
      FileItem notes = (FileItem) entries.get(1);
      assertEquals("Music", music.name);
      assertTrue(music.isFolder);
      // A folder reports size 0 with its child count, while a file reports its byte count and a
      // child count of -1.
      assertEquals(0L, music.size);
      assertEquals(2, music.childCount);
      assertEquals(new File(root, "notes.txt").getPath(), notes.path);
      assertEquals(3L, notes.size);
      assertEquals(-1, notes.childCount);
      assertSame(FileType.Text, notes.fileType());
      // A name with several dots is still typed by its ending.
      assertSame(FileType.Archive, new FileItem("/site.v2.tar.gz", "site.v2.tar.gz", false, 0L, 0L, -1).fileType());
   }

   @Test
   public void missingPathAndFileGiveMissingState() throws Exception {
      assertSame(MissingDirectory.INSTANCE, ((DirectoryState) run(new File(tmp.getRoot(), "gone").getPath(), 0)).state);
      File file = tmp.newFile("plain.bin");
      // A plain file gives the same state as a missing path.
      assertSame(MissingDirectory.INSTANCE, ((DirectoryState) run(file.getPath(), 0)).state);
   }

   @Test
   public void modeOneKeepsKnownFoldersThatExist() throws Exception {
      File root = tmp.getRoot();
      new File(root, "DCIM").mkdir();
      new File(root, "Download").mkdir();
      // Music is a file, not a folder, so only DCIM, reported as Camera, and Download are found.
      new File(root, "Music").createNewFile();
      List found = (List) run(root.getPath(), 7);
      assertEquals(2, found.size());
      assertSame(KnownFolder.Camera, ((Pair) found.get(0)).first);
      assertEquals(new File(root, "Download").getPath(), ((Pair) found.get(1)).second);
   }
}
