package unnamed;

/**
 * Composable content, by mode: 5 the snackbar host of the browser's snackbar state, 14 the row
 * inside a ColoredLabel of the given kind.
 */
public final class ContentLambda implements Function2 {
   public final int mode;
   public final Object value;

   public ContentLambda(int mode, LabelKind kind) {
      this.mode = mode;
      this.value = kind;
   }

   public ContentLambda(int mode, SnackbarState snackbar) {
      this.mode = mode;
      this.value = snackbar;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      if (mode == 5) {
         UiComposer c = (UiComposer) composer;
         int flags = (Integer) changed;
         if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SurfaceApi.snackbarHost((SnackbarState) value, c);
         } else {
            c.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      throw new UnsupportedOperationException("waits for the volume list (issue 5)");
   }
}
