/*
 * One class plays two roles. Built by the public constructor, it draws the menu's three items.
 * Each item wraps its callback in a second instance that carries only menuOpen and that action.
 * Clicking an item therefore sets menuOpen false before the action runs.
 */
package unnamed;

import com.sageloch.atlas.R;

/**
 * A row's long-press menu: rename, details and delete, each closing the menu first (an item's
 * click is a RowMenuContent of its action).
 */
public final class RowMenuContent implements Function0, Function3 {
   public final FileItem entry;
   public final Function0 onRename;
   public final Function0 onDetails;
   public final Function0 onDelete;
   public final MutableStateRef menuOpen;
   public final Function0 action;

   public RowMenuContent(FileItem entry, Function0 onRename, Function0 onDetails, Function0 onDelete, MutableStateRef menuOpen) {
      this(entry, onRename, onDetails, onDelete, menuOpen, null);
   }

   private RowMenuContent(FileItem entry, Function0 onRename, Function0 onDetails, Function0 onDelete, MutableStateRef menuOpen, Function0 action) {
      this.entry = entry;
      this.onRename = onRename;
      this.onDetails = onDetails;
      this.onDelete = onDelete;
      this.menuOpen = menuOpen;
      this.action = action;
   }

   @Override
   public Object invoke(Object columnScope, Object composer, Object changed) {
      UiComposer c = (UiComposer) composer;
      int flags = (Integer) changed;
      if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
         // The three item calls read remembered slots in call order, so adding, removing or
         // reordering items shifts which slot each one reads; the distinct keys keep their text
         // lambdas apart.
         item(-1201515623, R.string.rename, onRename, c);
         item(-1201515624, R.string.details, onDetails, c);
         item(-1201515625, R.string.delete, onDelete, c);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private void item(int key, int label, Function0 onClick, UiComposer c) {
      // The wrapper is rebuilt on first composition (EMPTY) or when a different callback instance
      // arrives, so a click runs the callback currently passed.
      boolean invalid = c.changedInstance(onClick);
      Object click = c.rememberedValue();
      if (invalid || click == ComposerMarkers.EMPTY) {
         // The wrapper needs only menuOpen and the action; the other fields stay null because only
         // the no-argument invoke runs on it.
         click = new RowMenuContent(null, null, null, null, menuOpen, onClick);
         c.updateRememberedValue(click);
      }
      MenuApi.dropdownItem(ComposeApi.rememberLambda(key, new TextLambda(ResourceApi.stringResource(label, c), 0, (byte) 0), c), (Function0) click, null,
            null, null, false, null, null, c, 0, 32);
   }

   @Override
   public Object invoke() {
      // Closing comes first, so the menu state is already false when the action runs.
      menuOpen.setValue(Boolean.FALSE);
      action.invoke();
      return Unit.INSTANCE;
   }
}
