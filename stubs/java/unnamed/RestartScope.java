package unnamed;

/**
 * Stand-in for the UI runtime's restart scope: block re-runs the composable that opened the group,
 * with (composer, changed). A state read inside the group records the scope; invalidate has it
 * recomposed in the next frame.
 */
public final class RestartScope {
   public Function2 block;
   final UiComposer composer;
   final UiComposer.Group group;
   boolean invalid;
   boolean requiresRecompose;
   boolean disposed;

   RestartScope(UiComposer composer, UiComposer.Group group) {
      this.composer = composer;
      this.group = group;
   }

   public void invalidate() {
      composer.invalidate(this);
   }
}
