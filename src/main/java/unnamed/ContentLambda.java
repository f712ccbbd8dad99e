/*
 * One class holds several small composables. The constructor used sets value's type (a kind, a
 * snackbar state or a drawable id), and invoke casts value according to mode.
 */
package unnamed;

/**
 * Composable content, by mode: 5 the snackbar host of the browser's snackbar state, 14 the row
 * inside a ColoredLabel of the given kind, 15 an icon of the given drawable.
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

   public ContentLambda(int mode, int iconRes) {
      this.mode = mode;
      this.value = iconRes;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      // Skipping is checked before the mode, so no branch runs when the composer skips.
      if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
         c.skipToGroupEnd();
      } else if (mode == 5) {
         SurfaceApi.snackbarHost((SnackbarState) value, c);
      } else if (mode == 15) {
         IconApi.icon(Widgets.painterResource((Integer) value, c, 0), null, null, 0L, c, 0, 0);
      } else {
         // The row spaces its children 16 apart, centres them vertically and fills the width,
         // padded by 16 and 8.
         VolumeListBody.startLayout(c, RowLayout.rowPolicy(new SpacedArrangement(16.0F, null), UiConstants.centerVertically, c, 0),
               FileBrowserUi.paddingSymmetric(SizeModifiers.fillWidth, 16.0F, 8.0F));
         FileBrowserUi.IconAvatar(com.sageloch.atlas.R.drawable.ic_folder, null, true, 0.0F, c, 0, 12);
         TextApi.text(((LabelKind) value).label(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
         // endGroup(true) closes the layout group that startLayout opened.
         c.endGroup(true);
      }
      return Unit.INSTANCE;
   }
}
