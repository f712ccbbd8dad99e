package unnamed;

import java.util.List;

/**
 * The browser list's lambdas, by mode: 0 adds an item per entry to the list scope, 1 composes one
 * entry's FileRow (its menu opens the rename, details or delete dialog: pending holds the entry
 * and 0 for rename or 2 for delete), 2 is a row's click: the body opens the entry.
 */
public final class EntryLambda implements Function0, Function1, Function3 {
   public final List entries;
   public final FileItem entry;
   public final BrowserBody body;
   public final MutableStateRef pending;
   public final int mode;

   public EntryLambda(List entries, FileItem entry, BrowserBody body, MutableStateRef pending, int mode) {
      this.entries = entries;
      this.entry = entry;
      this.body = body;
      this.pending = pending;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object listScope) {
      for (Object item : entries) {
         ((ListScope) listScope).item(((FileItem) item).path, new EntryLambda(null, (FileItem) item, body, pending, 1));
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object itemScope, Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      boolean invalid = composer.changedInstance(entry) | composer.changedInstance(body.onNavigate);
      Object calls = composer.rememberedValue();
      if (invalid || calls == ComposerMarkers.EMPTY) {
         calls = new Function0[]{new EntryLambda(null, entry, body, pending, 2), new StateToggleLambda(pending, new Pair(entry, 0), 10),
               new StateToggleLambda(body.details, entry, 10), new StateToggleLambda(pending, new Pair(entry, 2), 10)};
         composer.updateRememberedValue(calls);
      }
      Function0[] call = (Function0[]) calls;
      FileBrowserUi.FileRow(entry, call[0], call[1], call[2], call[3], composer, 0);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke() {
      body.open(entry);
      return Unit.INSTANCE;
   }
}
