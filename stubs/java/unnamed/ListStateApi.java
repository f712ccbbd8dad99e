package unnamed;

/**
 * Stand-in for the UI runtime's remembered lazy list state.
 */
public final class ListStateApi {
   public static ListState rememberListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, UiComposer composer, int defaults) {
      Object state = composer.rememberedValue();
      if (state == ComposerMarkers.EMPTY) {
         state = new ListState();
         composer.updateRememberedValue(state);
      }
      return (ListState) state;
   }
}
