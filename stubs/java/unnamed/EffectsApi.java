package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI runtime's effects (launched effects, the remembered coroutine scope) and
 * the click modifier with long press.
 */
public final class EffectsApi {
   /** The creation-extras key of the view-model key (read by createSavedStateHandle). */
   public static final IntHolder viewModelKey = new IntHolder(20);

   /**
    * Runs block in a coroutine while this point stays composed; a change of any key cancels it and
    * starts it again.
    */
   public static void launchedEffect(Object[] keys, Function2 block, UiComposer composer) {
      composer.startReplaceGroup(-1371986847);
      boolean invalid = false;
      for (Object key : keys) {
         invalid |= composer.changed(key);
      }
      Object effect = composer.rememberedValue();
      if (invalid || effect == ComposerMarkers.EMPTY) {
         composer.updateRememberedValue(new Effect(composer, block));
      }
      composer.endGroup(false);
   }

   public static void launchedEffectKeyed(Function2 block, UiComposer composer, Object key) {
      launchedEffect(new Object[]{key}, block, composer);
   }

   /**
    * A coroutine scope on the main looper for the caller to remember; leaving the composition
    * cancels it and what it launched.
    */
   public static CoroutineScope rememberScope(UiComposer composer) {
      return new Effect(composer, null);
   }

   public static UiModifier combinedClickable(UiModifier modifier, Function0 onLongClick, Function0 onClick) {
      return modifier.then(new ClickElement(onClick, onLongClick));
   }

   /**
    * A remembered effect, or with no block a remembered scope: a job under the composition's,
    * running block once remembered and cancelled once forgotten.
    */
   static final class Effect implements RememberObserver, CoroutineScope {
      private final Function2 block;
      private final Job job;

      Effect(UiComposer composer, Function2 block) {
         this.block = block;
         this.job = new Job(composer.job.getCoroutineContext(), null);
      }

      @Override
      public CoroutineContext getCoroutineContext() {
         return job.getCoroutineContext();
      }

      @Override
      public void onRemembered() {
         if (block != null) {
            BuildersKt.launch(this, null, block, 1);
         }
      }

      @Override
      public void onForgotten() {
         job.cancel(null);
      }
   }

   public static List listOfNonNull(Object[] elements) {
      ArrayList list = new ArrayList<>();
      for (Object element : elements) {
         if (element != null) {
            list.add(element);
         }
      }
      return list;
   }
}
