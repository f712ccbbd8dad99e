package unnamed;

// Stand-in for the UI runtime's lazy layout defaults.
public final class LazyDefaults {
   // Items composed ahead of need by default.
   public static final int PREFETCH_DEFAULT = 2;

   private LazyDefaults() {
   }
}
