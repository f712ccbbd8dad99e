package unnamed;

import java.util.List;

/**
 * The breadcrumb row's items (mode 10): one per item (label and path), a click reports it to
 * onItemClick; with an index, that item's crumb and click.
 */
public final class ListContent implements Function0, Function1, Function3 {
   public final List items;
   public final Function1 onItemClick;
   public final int index;

   public ListContent(int mode, List items, Function1 onItemClick) {
      this(items, onItemClick, -1);
   }

   private ListContent(List items, Function1 onItemClick, int index) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.index = index;
   }

   @Override
   public Object invoke(Object listScope) {
      for (int i = 0; i < items.size(); i++) {
         ((ListScope) listScope).item(items.get(i), new ListContent(items, onItemClick, i));
      }
      return Unit.INSTANCE;
   }

   // After the first a separator leads; the last, the folder shown, is not coloured.
   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      ThemeColors colors = (ThemeColors) c.consume(ColorSchemes.LocalColors);
      String label = (String) ((Pair) items.get(index)).first;
      TextApi.text(index == 0 ? label : "› " + label, FileBrowserUi.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 12.0F).then(new ClickElement(this, null)),
            index == items.size() - 1 ? colors.onSurfaceVariant : colors.primary, 0L, null, 0L, null, 0L, 0, false, 1, 0,
            ((TypographySet) c.consume(TypographyLocals.localTypography)).titleSmall, c, 0, 0, 0);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke() {
      return onItemClick.invoke(items.get(index));
   }
}
