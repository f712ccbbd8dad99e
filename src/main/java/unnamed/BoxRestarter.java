package unnamed;

/**
 * Re-runs FileBrowserUi.ContentBox with the arguments of its last run.
 */
public final class BoxRestarter implements Function2 {
   public final UiModifier modifier;
   public final ComposableLambdaCache content;
   public final int changed;

   // mode: the body this lambda runs; ContentBox's is 0.
   public BoxRestarter(UiModifier modifier, ComposableLambdaCache content, int changed, int mode) {
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      FileBrowserUi.ContentBox(modifier, content, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
