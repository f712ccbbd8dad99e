package unnamed;

// Stand-in for the language runtime's pair, as a key and a value for bundleOf.
public final class KeyValuePair {
   public final String first;
   public final Object second;

   public KeyValuePair(String first, Object second) {
      this.first = first;
      this.second = second;
   }
}
