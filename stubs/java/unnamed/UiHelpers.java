package unnamed;

// Stand-in for the UI runtime's scrolling helpers.
public final class UiHelpers {
   private UiHelpers() {
   }

   // The scroll state kept in the current slot, made on first composition.
   public static ScrollState rememberScroll(UiComposer composer) {
      Object state = composer.rememberedValue();
      if (state == ComposerMarkers.EMPTY) {
         state = new ScrollState();
         composer.updateRememberedValue(state);
      }
      return (ScrollState) state;
   }

   // Lets the node's content scroll by the state (vertically when vertical is true).
   public static UiModifier scrollable(UiModifier modifier, ScrollState state, boolean vertical) {
      return modifier.then(new ScrollElement(state, vertical));
   }
}
