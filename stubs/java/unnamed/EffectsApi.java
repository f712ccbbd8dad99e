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
      throw UiComposer.pending();
   }

   public static void launchedEffectKeyed(Function2 block, UiComposer composer, Object key) {
      throw UiComposer.pending();
   }

   public static CoroutineScope rememberScope(UiComposer composer) {
      throw UiComposer.pending();
   }

   public static UiModifier combinedClickable(UiModifier modifier, Function0 onLongClick, Function0 onClick) {
      throw UiComposer.pending();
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
