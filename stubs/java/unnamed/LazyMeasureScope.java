package unnamed;

import android.view.View;

/**
 * Stand-in for the UI runtime's lazy layout measure scope: the items of the factory's provider (a
 * ListScope), each composed as a slot of the subcompose layout under its key.
 */
public final class LazyMeasureScope {
   final ItemContentFactory factory;
   final SubcomposeState state;

   LazyMeasureScope(ItemContentFactory factory, SubcomposeState state) {
      this.factory = factory;
      this.state = state;
   }

   public int getItemCount() {
      return ((ListScope) factory.itemProvider.invoke()).keys.size();
   }

   /** Composes item index (the first time) and measures its view within constraints; place it with View.layout. */
   public View measure(int index, long constraints) {
      ListScope items = (ListScope) factory.itemProvider.invoke();
      Function3 content = items.contents.get(index);
      View view = state.subcompose(items.keys.get(index), (composer, changed) -> content.invoke(items, composer, 0));
      view.measure(NodeView.spec((int) (constraints & 0xFFFF), ConstraintValues.maxWidth(constraints)),
            NodeView.spec((int) (constraints >>> 32 & 0xFFFF), ConstraintValues.maxHeight(constraints)));
      return view;
   }
}
