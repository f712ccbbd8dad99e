/*
 * Holds IconAvatar's arguments so that a restart scope can call it again.
 */
package unnamed;

/**
 * Re-runs FileBrowserUi.IconAvatar with the arguments of its last run.
 */
public final class AvatarRestarter implements Function2 {
   public final int iconRes;
   public final UiModifier modifier;
   public final boolean tinted;
   public final float size;
   public final int changed;
   public final int defaults;

   public AvatarRestarter(int iconRes, UiModifier modifier, boolean tinted, float size, int changed, int defaults) {
      this.iconRes = iconRes;
      this.modifier = modifier;
      this.tinted = tinted;
      this.size = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // changed | 1 sets the low bit of the changed flags, the bit these composables pass first to
      // shouldExecute. defaults goes through unchanged, so the same parameters fall back to their
      // defaults.
      FileBrowserUi.IconAvatar(iconRes, modifier, tinted, size, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
