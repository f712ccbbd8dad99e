package unnamed;

import com.sageloch.atlas.R;

/**
 * Label of the access button (variant 1, the only one): "Allow access", or "Try again" once access
 * was denied.
 */
public final class ButtonLabelLambda implements Function3 {
   public final int variant;
   public final MutableStateRef deniedState;

   public ButtonLabelLambda(int variant, MutableStateRef deniedState) {
      this.variant = variant;
      this.deniedState = deniedState;
   }

   // Arguments: the button's row scope (unused), the composer and the changed flags.
   @Override
   public Object invoke(Object scope, Object composerArg, Object flags) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) flags;
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         int label = (Boolean) deniedState.getValue() ? R.string.access_retry : R.string.access_grant;
         // Every parameter but the text keeps its default (mask 131070).
         TextApi.text(ResourceApi.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
