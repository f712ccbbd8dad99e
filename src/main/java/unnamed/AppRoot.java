/*
 * Composes the app's root and also serves as its callbacks, with mode choosing the behaviour. Root
 * reads night mode and picks the Slate palette. It remembers the derived ThemeColors, provides
 * colours, typography and shapes, then shows one screen: the access gate while access is false,
 * otherwise the volumes list while showVolumes is true, otherwise the browser for path. The
 * callbacks only write the activity's state (path, showVolumes, refresh), and Root reads that
 * state when it next runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;

/**
 * The app's root composable and its callbacks, by mode: 0 composes the root (the theme, then the
 * access gate, the browser or the volumes list), 1 opens a folder (the path given, or a chosen
 * volume's root), 2 goes back (up a folder, else closes the app), 3 shows the volumes list, 4
 * closes it, 5 reloads the folder.
 */
public final class AppRoot implements Function0, Function1, Function2 {
   static final TypographySet TYPOGRAPHY = new TypographySet(new TextStyleRef(22.0F, 28.0F, 400), new TextStyleRef(14.0F, 20.0F, 500),
         new TextStyleRef(16.0F, 24.0F, 400), new TextStyleRef(12.0F, 16.0F, 400));
   static final ShapeSet SHAPES = new ShapeSet(new ShapeRef(8.0F), new ShapeRef(12.0F));
   public final MainActivity activity;
   public final int mode;

   public AppRoot(MainActivity activity, int mode) {
      this.activity = activity;
      this.mode = mode;
   }

   /**
    * The screens' colours from a palette: its background is the surface, its surface the
    * containers, its content the text; the tinted roles blend a colour over the background.
    */
   static ThemeColors themeColors(ColorSet palette) {
      // Each tinted role draws a colour at the given alpha over the background, so blend(0.2F,
      // primary, base) keeps 20 percent of the primary and the container stays close to the
      // background.
      long base = palette.background;
      long content = palette.content;
      return new ThemeColors(palette.primary, palette.surface, blend(0.2F, palette.primary, base), content, blend(0.24F, palette.secondary, base), content, base,
            content, blend(0.16F, palette.secondary, base), blend(0.7F, content, base), palette.surface, blend(0.12F, content, base),
            blend(0.45F, content, base), blend(0.18F, content, base));
   }

   private static long blend(float alpha, long color, long background) {
      return StyleTokens.compositeOver(ColorOps.copyAlpha(alpha, color), background);
   }

   public static void Root(MainActivity activity, UiComposer composer, int changed) {
      composer.startRestartGroup(-1305531147);
      // An unchanged activity adds 2 and a changed one adds 4. With no flags from the caller and
      // the same activity, dirty & 3 is 2, so the second argument is false and the body may be
      // skipped.
      int dirty = changed | (composer.changedInstance(activity) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // the dark palette when the system is in night mode
         boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
         ColorSet palette = ColorSchemes.paletteFor(ThemeChoice.Slate, dark);
         boolean paletteChanged = composer.changedInstance(palette);
         Object colors = composer.rememberedValue();
         // The colours are rebuilt only on the first run (the EMPTY marker) or when the palette
         // instance changes, so themeColors does not run on every recomposition.
         if (paletteChanged || colors == ComposerMarkers.EMPTY) {
            colors = themeColors(palette);
            composer.updateRememberedValue(colors);
         }
         // Locals and values pair by position, and they stay provided until endProviders below, so
         // every screen branch reads these colours.
         composer.startProviders(new CompositionLocalRef[]{ColorSchemes.LocalColors, TypographyLocals.localTypography, ShapeLocals.localShapes},
               new Object[]{colors, TYPOGRAPHY, SHAPES});
         if (!(Boolean) activity.access.getValue()) {
            // Each branch has its own group key, so moving between the gate, the volumes list and
            // the browser replaces the group rather than reusing its slots.
            composer.startReplaceGroup(-1305531148);
            ComposeApi.scaffold(null, null, null, null, null, 0, 0L, 0L, null, ComposeApi.rememberLambda(-1305531149,
                  new AccessScreenLambda(context, activity.denied, activity.launcher, activity.settingsMissing), composer), composer, 0, 0);
            composer.endGroup(false);
         } else if ((Boolean) activity.showVolumes.getValue()) {
            composer.startReplaceGroup(-1305531150);
            FileBrowserUi.StorageVolumeList(activity.volumes(), activity.onOpen, activity.onCloseVolumes, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1305531151);
            String path = (String) activity.path.getValue();
            // The refresh count is passed as an argument, so mode 5 raising it hands the browser a
            // new value.
            FileBrowserUi.FileBrowserScreen(path, activity.volumeOf(path), (Integer) activity.refresh.getValue(), Collections.emptyMap(),
                  activity.onOpen, activity.onBack, activity.onRefresh, activity.onShowVolumes, composer, 0);
            composer.endGroup(false);
         }
         composer.endProviders();
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // A fresh mode-0 AppRoot becomes the restart block, and its two-argument invoke calls
         // Root again with the same activity.
         scope.block = new AppRoot(activity, 0);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Root(activity, (UiComposer) composer, (Integer) changed);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object target) {
      // A volume opens at its root path; any other target is cast to a path string.
      activity.path.setValue(target instanceof StorageVolumeInfo ? ((StorageVolumeInfo) target).path : (String) target);
      activity.showVolumes.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke() {
      switch (mode) {
         case 2:
            if (!activity.goBack()) {
               activity.finish();
            }
            break;
         case 3:
         case 4:
            activity.showVolumes.setValue(mode == 3);
            break;
         default:
            // Mode 5 lands here, as does any mode not listed; the counter goes up by one, for
            // example from 3 to 4.
            activity.refresh.setValue((Integer) activity.refresh.getValue() + 1);
      }
      return Unit.INSTANCE;
   }
}
