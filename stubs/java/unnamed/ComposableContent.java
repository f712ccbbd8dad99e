package unnamed;

/**
 * Stand-in for the UI runtime's composable singletons, by mode: 0 the close icon, 1 the navigate up
 * icon, 2 empty content, 3 the more-options icon (CommonOps.moreIcon); 5, 6 and 7 are the ones
 * FileBrowserUi keeps.
 */
public final class ComposableContent implements Function2 {
   public final int mode;

   public ComposableContent(int mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      if (mode == 2) {
         return Unit.INSTANCE;
      }
      throw UiComposer.pending();
   }
}
