package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The browser's sort order and hidden-file choice. The values live in observable state, so a
 * composable that reads them recomposes when they change, and every change is saved in
 * SharedPreferences, so it survives a restart.
 */
public final class BrowserPrefs {
   public static final Provider provider = new Provider();
   private final Context context;
   private final SharedPreferences store;
   private final MutableStateRef sort;
   private final MutableStateRef hidden;

   public BrowserPrefs(Context context) {
      this.context = context;
      store = context.getSharedPreferences("browser", Context.MODE_PRIVATE);
      SortKey key;
      try {
         key = SortKey.valueOf(store.getString("sort_key", SortKey.Name.name()));
      } catch (IllegalArgumentException e) {
         key = SortKey.Name;
      }
      sort = StateFactory.mutableStateOf(new SortConfig(key, store.getBoolean("descending", false), store.getBoolean("folders_first", true)));
      hidden = StateFactory.mutableStateOf(store.getBoolean("show_hidden", false));
   }

   public SortConfig sortConfig() {
      return (SortConfig) sort.getValue();
   }

   public boolean showHidden() {
      return (Boolean) hidden.getValue();
   }

   public void setSortConfig(SortConfig config) {
      sort.setValue(config);
      store.edit().putString("sort_key", config.key.name()).putBoolean("descending", config.descending)
            .putBoolean("folders_first", config.foldersFirst).apply();
   }

   public void setShowHidden(boolean show) {
      hidden.setValue(show);
      store.edit().putBoolean("show_hidden", show).apply();
   }

   /** Gives the app's one BrowserPrefs, made anew only when the application context changes. */
   public static final class Provider {
      private BrowserPrefs instance;

      public synchronized BrowserPrefs get(Context context) {
         Context app = context.getApplicationContext();
         if (instance == null || instance.context != app) instance = new BrowserPrefs(app);
         return instance;
      }
   }
}
