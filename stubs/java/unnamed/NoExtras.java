package unnamed;

// Stand-in for the empty creation extras.
public final class NoExtras extends CreationExtrasBase {
   public static final NoExtras instance = new NoExtras();

   private NoExtras() {
   }
}
