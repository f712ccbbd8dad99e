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
   public Object invoke(Object padding, Object composer, Object changed) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
