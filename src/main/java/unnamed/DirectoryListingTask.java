/*
 * Runs one of two file-system jobs as a suspend lambda, chosen by its mode. The listing job reads
 * a directory's entries and their basic attributes, turns them into file items and returns them
 * together with whether the directory is writable. A missing or unreadable directory becomes a
 * marker listing instead of an exception. The other job joins each known folder's relative path
 * onto the base path and returns the folder-and-path pairs whose path is an existing directory.
 * invoke builds a fresh copy through create and runs its body at once.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.NotDirectoryException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Mode 0 lists the directory at {@code path}; any other mode collects the known folders
 * that exist as directories below {@code path}.
 */
public final class DirectoryListingTask extends SuspendLambda implements Function2 {
   /**
    * 0 selects the listing job; create copies any other value as 1.
    */
   public final int mode;
   public final String path;

   public DirectoryListingTask(String path, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.path = path;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      // Both modes take the same path: a new copy bound to the completion runs with Unit as its
      // resume value.
      switch (this.mode) {
         case 0:
            return ((DirectoryListingTask) this.create(completion, coroutineScope)).invokeSuspend(unit);
         default:
            return ((DirectoryListingTask) this.create(completion, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      String path = this.path;
      switch (this.mode) {
         case 0:
            return new DirectoryListingTask(path, completion, 0);
         default:
            return new DirectoryListingTask(path, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A shared loop counter that is used only by the branch that runs.
      int index = 0;
      String path = this.path;
      switch (this.mode) {
         case 0: {
            // Rethrows if the task was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            // The listing starts as missing. It becomes unreadable on access errors and is
            // replaced by the real listing only after a read succeeds.
            DirectoryListing listing = MissingDirectory.INSTANCE;
            UnreadableDirectory unreadable = UnreadableDirectory.INSTANCE;
            Path directory = new File(path).toPath();
            ArrayList children = new ArrayList<>();
            // Set only after the stream has closed normally, so entries gathered before a failure
            // are never used.
            boolean listed = false;
            try {
               DirectoryStream<Path> stream = Files.newDirectoryStream(directory);
               try {
                  Iterator<Path> iterator = stream.iterator();
                  while (iterator.hasNext()) {
                     Path child = iterator.next();
                     BasicFileAttributes attributes = null;
                     try {
                        // Without NOFOLLOW_LINKS, symbolic links report their target's attributes,
                        // and a broken link throws here, so that entry is dropped.
                        attributes = Files.readAttributes(child, BasicFileAttributes.class);
                     } catch (IOException e) {
                        // entries whose attributes cannot be read are skipped
                     }
                     if (attributes != null) {
                        children.add(new Pair(child, attributes));
                     }
                  }
               } catch (Throwable t) {
                  // On any error the stream is closed with that throwable attached and the error
                  // is rethrown to the handlers below.
                  StdlibHelpers.closeFinally(stream, t);
                  throw t;
               }
               StdlibHelpers.closeFinally(stream, null);
               listed = true;
            } catch (NoSuchFileException | NotDirectoryException e) {
               // the listing stays missing
            } catch (AccessDeniedException | SecurityException e) {
               listing = unreadable;
            } catch (IOException e) {
               // Any other I/O error counts as unreadable only if the path still exists; otherwise
               // the listing stays missing.
               if (new File(path).exists()) {
                  listing = unreadable;
               }
            }
            if (listed) {
               // child counts are only read for listings of at most 2000 entries
               boolean countChildren = children.size() <= 2000;
               ArrayList entries = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(children));
               int size = children.size();
               while (index < size) {
                  Object item = children.get(index);
                  index++;
                  Pair pair = (Pair) item;
                  Path child = (Path) pair.first;
                  BasicFileAttributes attributes = (BasicFileAttributes) pair.second;
                  boolean isDirectory = attributes.isDirectory();
                  String childPath = child.toString();
                  String name = child.getFileName().toString();
                  // Directories report length 0 instead of their attribute size.
                  long length = isDirectory ? 0L : attributes.size();
                  long modified = attributes.lastModifiedTime().toMillis();
                  // -1 means the count is unknown. It stays -1 for files, for directories in
                  // listings over the limit and for directories whose list() returns null.
                  int childCount = -1;
                  if (isDirectory && countChildren) {
                     String[] names = child.toFile().list();
                     if (names != null) {
                        childCount = names.length;
                     }
                  }
                  entries.add(new FileItem(childPath, name, isDirectory, length, modified, childCount));
               }
               listing = new ListedDirectory(entries);
            }
            // Writability is checked for every outcome, including missing and unreadable listings.
            boolean canWrite = new File(path).canWrite();
            return new DirectoryState(listing, canWrite);
         }
         default: {
            ResultKt.throwOnFailure(result);
            EntryList folders = KnownFolder.entries;
            ArrayList folderPaths = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(folders));
            EntryIterator iterator = new EntryIterator(folders);
            while (iterator.hasNext()) {
               KnownFolder folder = (KnownFolder) iterator.next();
               // Each known folder is paired with the path built from the base path and its
               // relativePath, in the order the entries iterate.
               String folderPath = RuntimeHelpers.combinePaths(path, folder.relativePath);
               folderPaths.add(new Pair(folder, folderPath));
            }
            ArrayList existingFolders = new ArrayList<>();
            int size = folderPaths.size();
            while (index < size) {
               Object element = folderPaths.get(index);
               index++;
               String folderPath = (String) ((Pair) element).second;
               // Only pairs whose path is an existing directory are kept. The result keeps the
               // known-folder order and holds Pair(folder, path) elements.
               if (new File(folderPath).isDirectory()) {
                  existingFolders.add(element);
               }
            }
            return existingFolders;
         }
      }
   }
}
