package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The browser's content inside the scaffold's padding: the listing's rows, or its missing,
 * unreadable, restricted or empty state, with the row menu's dialogs.
 */
public final class BrowserBody implements Function3 {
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
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         ListState listState = ListStateApi.rememberListState(0, 0, composer, 3);
         boolean itemsInvalid = composer.changed(sortedEntries) | composer.changedInstance(onNavigate);
         Object items = composer.rememberedValue();
         if (itemsInvalid || items == ComposerMarkers.EMPTY) {
            items = new EntryLambda(sortedEntries, null, onNavigate, 0);
            composer.updateRememberedValue(items);
         }
         ViewRefresher.lazyColumn(FileBrowserUi.paddingInsets(EmptyModifier.INSTANCE, (Insets) padding).then(SizeModifiers.fillSize), listState, null, null,
               null, null, false, null, (Function1) items, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
