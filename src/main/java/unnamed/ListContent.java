package unnamed;

import java.util.List;

/**
 * The breadcrumb row's items (mode 10): one per item, a click reports it to onItemClick.
 */
public final class ListContent implements Function1 {
   public final List items;
   public final Function1 onItemClick;

   public ListContent(int mode, List items, Function1 onItemClick) {
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public Object invoke(Object listScope) {
      throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
   }
}
