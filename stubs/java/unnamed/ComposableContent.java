package unnamed;

import com.sageloch.atlas.R;

/**
 * Stand-in for the UI runtime's composable singletons, by mode: 0 the close icon, 1 the navigate up
 * icon, 2 empty content, 3 the more-options icon (CommonOps.moreIcon), 4 the add icon; 5, 6 and 7
 * are the ones FileBrowserUi keeps.
 */
public final class ComposableContent implements Function2 {
   public final int mode;

   public ComposableContent(int mode) {
      this.mode = mode;
   }

   private static final int[] ICONS = {R.drawable.ic_close, R.drawable.ic_arrow_back, 0, R.drawable.ic_more, R.drawable.ic_add};

   @Override
   public Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      if (mode > 4) {
         throw new IllegalStateException("composable singleton " + mode + ": nothing in the project composes it, so it has no body");
      }
      if (mode != 2 && composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
         IconApi.icon(Widgets.painterResource(ICONS[mode], composer, 0), null, null, 0L, composer, 0, 0);
      } else if (mode != 2) {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
