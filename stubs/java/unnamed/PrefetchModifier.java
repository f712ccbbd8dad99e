package unnamed;

// Stand-in for the UI runtime's prefetch modifier: ties a lazy layout's node to its prefetch state.
public final class PrefetchModifier implements UiModifier {
   public final PrefetchState state;

   public PrefetchModifier(PrefetchState state) {
      this.state = state;
   }
}
