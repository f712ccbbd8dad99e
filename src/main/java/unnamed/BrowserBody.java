/*
 * The scaffold calls the three-argument invoke with its padding. That invoke remembers a pending
 * dialog request that resets whenever the path changes. It shows a lazy column of rows only when
 * the folder is not restricted, the listing succeeded and sortedEntries is non-empty; otherwise it
 * shows a ContentBox whose content is this object's two-argument invoke. After the content it
 * draws the rename or delete dialog that pending asks for. Rows reach open through EntryLambda
 * mode 2.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;

import com.sageloch.atlas.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The browser's content inside the scaffold's padding: the listing's rows, or its loading,
 * missing, unreadable, restricted or empty state (in a ContentBox), with the row menu's rename and
 * delete dialogs.
 */
public final class BrowserBody implements Function2, Function3 {
   public final boolean restricted;
   public final DirectoryListing state;
   public final List sortedEntries;
   public final String path;
   public final Map selection;
   public final Function1 onNavigate;
   public final Context context;
   public final CoroutineScope scope;
   public final MutableStateRef details;
   public final Function0 onRefresh;
   public final List entries;
   public final BrowserPrefs prefs;
   public final SnackbarState snackbar;

   public BrowserBody(boolean restricted, DirectoryListing state, List sortedEntries, String path, Map selection, Function1 onNavigate, Context context,
         CoroutineScope scope, MutableStateRef details, Function0 onRefresh, List entries, BrowserPrefs prefs, SnackbarState snackbar) {
      this.restricted = restricted;
      this.state = state;
      this.sortedEntries = sortedEntries;
      this.path = path;
      this.selection = selection;
      this.onNavigate = onNavigate;
      this.context = context;
      this.scope = scope;
      this.details = details;
      this.onRefresh = onRefresh;
      this.entries = entries;
      this.prefs = prefs;
      this.snackbar = snackbar;
   }

   @Override
   public Object invoke(Object padding, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // When the caller gives no padding flags (bits 6 clear), the padding is compared here: 4
      // means changed and 2 means the same.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }
      // The mask 19 keeps bits 1, 2 and 16; only 18 (padding unchanged, bit 16 set, low bit clear)
      // lets the body be skipped.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         // the row dialog asked for: (entry, 0 rename or 2 delete), none in a new folder
         boolean pathChanged = composer.changed(path);
         Object rememberedPending = composer.rememberedValue();
         // A new path gets a fresh null state, so a dialog opened in one folder never shows in the
         // next.
         if (pathChanged || rememberedPending == ComposerMarkers.EMPTY) {
            rememberedPending = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedPending);
         }
         MutableStateRef pending = (MutableStateRef) rememberedPending;
         UiModifier fill = FileBrowserUi.paddingInsets(EmptyModifier.INSTANCE, (Insets) padding).then(SizeModifiers.fillSize);
         if (!restricted && state instanceof ListedDirectory && !sortedEntries.isEmpty()) {
            composer.startReplaceGroup(-1858884841);
            ListState listState = ListStateApi.rememberListState(0, 0, composer, 3);
            // The non-short-circuit | runs both checks on every pass, so the composer sees the
            // same calls each time. The items lambda is rebuilt only when the sorted list or
            // onNavigate changes.
            boolean itemsInvalid = composer.changed(sortedEntries) | composer.changedInstance(onNavigate);
            Object items = composer.rememberedValue();
            if (itemsInvalid || items == ComposerMarkers.EMPTY) {
               // Mode 0 adds one list item per sorted entry, keyed by its path.
               items = new EntryLambda(sortedEntries, null, this, pending, 0);
               composer.updateRememberedValue(items);
            }
            ViewRefresher.lazyColumn(fill, listState, null, null, null, null, false, null, (Function1) items, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1858884842);
            // This object is the box's content, so the box calls the two-argument invoke below.
            FileBrowserUi.ContentBox(fill, ComposeApi.rememberLambda(-1858884843, this, composer), composer, 0);
            composer.endGroup(false);
         }
         Pair request = (Pair) pending.getValue();
         int action = request == null ? -1 : (Integer) request.second;
         // The key depends on the action: -1858884843 for none, -1858884844 for rename and
         // -1858884846 for delete. Switching dialogs therefore replaces the group and its
         // remembered calls.
         composer.startReplaceGroup(-1858884844 - action);
         if (request != null) {
            FileItem target = (FileItem) request.first;
            boolean invalid = composer.changed(request);
            Object calls = composer.rememberedValue();
            if (invalid || calls == ComposerMarkers.EMPTY) {
               // The confirm is DeleteAction mode 3 for rename or mode 4 for delete. Its invoke
               // sets pending to null and works on the IO dispatcher; as a Function1 it first
               // takes the new name.
               calls = new Function0[]{new StateToggleLambda(pending, 8),
                     new DeleteAction(scope, pending, context, target.path, onRefresh, snackbar, action == 0 ? 3 : 4, target.name)};
               composer.updateRememberedValue(calls);
            }
            Function0 close = ((Function0[]) calls)[0];
            Function0 confirm = ((Function0[]) calls)[1];
            if (action == 0) {
               HashSet names = new HashSet<>();
               for (Object entry : entries) {
                  names.add(((FileItem) entry).name);
               }
               // The names of the listed entries go to the dialog with the current name.
               Widgets.nameDialog(R.string.rename, R.string.rename, target.name, names, close, (Function1) confirm, null, composer);
            } else {
               // Buttons pair with callbacks by index: cancel closes and delete confirms.
               Widgets.dialog(context.getString(R.string.delete_title, target.name), close, null, new String[]{context.getString(R.string.delete_body)},
                     0L, new String[]{context.getString(R.string.cancel), context.getString(R.string.delete)}, new Function0[]{close, confirm}, composer);
            }
         }
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // The state that shows instead of rows, in the ContentBox.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Restricted and unreadable share the lock icon, a missing folder gets the warning icon,
         // and loading or empty gets the folder icon.
         int icon = restricted || state instanceof UnreadableDirectory ? R.drawable.ic_lock : state instanceof MissingDirectory ? R.drawable.ic_warning
               : R.drawable.ic_folder;
         // Restricted is checked first, and a null state means the listing is still loading. For
         // example, a ListedDirectory whose sorted list is empty falls through to the empty-folder
         // message.
         int message = restricted ? R.string.state_restricted : state == null ? R.string.state_loading : state instanceof MissingDirectory
               ? R.string.state_missing : state instanceof UnreadableDirectory ? R.string.state_unreadable : R.string.state_empty_folder;
         FileBrowserUi.EmptyState(icon, ResourceApi.stringResource(message, composer), null, null, composer, 0, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /** A folder opens in the browser, a file in the app that views its type, if any. */
   void open(FileItem entry) {
      if (entry.isFolder) {
         onNavigate.invoke(entry.path);
         return;
      }
      int dot = entry.name.lastIndexOf('.');
      String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(entry.name.substring(dot + 1).toLowerCase(Locale.ROOT));
      Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(entry.path)), type != null ? type : "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // the viewer gets the file's own path, as a file manager gives it
      StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
      try {
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // When no app handles the type, the snackbar names the file instead.
         FileBrowserUi.showMessage(scope, snackbar, context.getString(R.string.no_app, entry.name));
      }
   }
}
