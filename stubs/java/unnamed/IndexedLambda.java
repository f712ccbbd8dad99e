package unnamed;

/**
 * Stand-in for the coroutine runtime's context folding lambdas, picked by index: 1 joins the
 * elements' texts with ", " (toString), 26 adds an element to the accumulated context, replacing
 * any element with the same key (plus).
 */
public final class IndexedLambda implements Function2 {
   public final int index;

   public IndexedLambda(int index) {
      this.index = index;
   }

   @Override
   public Object invoke(Object acc, Object element) {
      if (index == 1) {
         String text = (String) acc;
         return text.isEmpty() ? element.toString() : text + ", " + element;
      }
      ContextElement added = (ContextElement) element;
      CoroutineContext removed = ((CoroutineContext) acc).minusKey(added.getKey());
      if (removed == EmptyContext.INSTANCE) {
         return added;
      }
      return new CombinedContext(added, removed);
   }
}
