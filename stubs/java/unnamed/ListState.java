package unnamed;

/**
 * Stand-in for the UI runtime's lazy list state: the item to scroll into view, kept across
 * recompositions; the list's view shows it at its next layout.
 */
public final class ListState {
   int target = -1;
   android.view.View view;

   public void scrollToItem(int index) {
      target = index;
      if (view != null) {
         view.requestLayout();
      }
   }
}
