/*
 * One restart-lambda type is shared by four composables. Each public constructor funnels its two
 * arguments into first and second, and invoke casts them back by mode. The parameter order differs
 * between constructors (changed first in two, last in the other two), so each caller must pass
 * mode and changed in the order its constructor declares.
 */
package unnamed;

import java.util.List;

/**
 * Re-runs a composable of FileBrowserUi with the arguments of its last run; mode picks it: 3
 * ItemsSection, 6 SectionTitle, 13 VolumeCard, 14 ColoredLabel.
 */
public final class RestartLambda implements Function2 {
   public final int mode;
   public final int changed;
   public final Object first;
   public final Object second;

   public RestartLambda(int changed, int mode, List items, Function1 onItemClick) {
      this(mode, changed, items, (Object) onItemClick);
   }

   public RestartLambda(int changed, int mode, String text, UiModifier modifier) {
      this(mode, changed, text, (Object) modifier);
   }

   public RestartLambda(LabelKind kind, Function0 onClick, int changed, int mode) {
      this(mode, changed, kind, (Object) onClick);
   }

   public RestartLambda(StorageVolumeInfo volume, Function0 onClick, int changed, int mode) {
      this(mode, changed, volume, (Object) onClick);
   }

   private RestartLambda(int mode, int changed, Object first, Object second) {
      this.mode = mode;
      this.changed = changed;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object composerArg, Object ignored) {
      UiComposer composer = (UiComposer) composerArg;
      // Computed once for every branch; the ORed bit 1 forces the re-run to execute.
      int flags = RuntimeHelpers.updateChangedFlags(changed | 1);
      switch (mode) {
         case 3:
            FileBrowserUi.ItemsSection((List) first, (Function1) second, composer, flags);
            break;
         case 6:
            FileBrowserUi.SectionTitle((String) first, (UiModifier) second, composer, flags);
            break;
         case 13:
            FileBrowserUi.VolumeCard((StorageVolumeInfo) first, (Function0) second, composer, flags);
            break;
         // Any mode other than 3, 6 or 13 lands here, so 14 and any unexpected mode both call
         // ColoredLabel.
         default:
            FileBrowserUi.ColoredLabel((LabelKind) first, (Function0) second, composer, flags);
            break;
      }
      return Unit.INSTANCE;
   }
}
