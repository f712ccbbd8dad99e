package unnamed;

import java.util.List;

/**
 * The browser list's lambdas, by mode: 0 adds an item per entry to the list scope, 1 composes one
 * entry's FileRow, 2 is a row's click: a folder opens (onNavigate with its path).
 */
public final class EntryLambda implements Function0, Function1, Function3 {
   public final List entries;
   public final FileItem entry;
   public final Function1 onNavigate;
   public final int mode;

   public EntryLambda(List entries, FileItem entry, Function1 onNavigate, int mode) {
      this.entries = entries;
      this.entry = entry;
      this.onNavigate = onNavigate;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object listScope) {
      for (Object item : entries) {
         ((ListScope) listScope).item(((FileItem) item).path, new EntryLambda(null, (FileItem) item, onNavigate, 1));
      }
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object itemScope, Object composerArg, Object changed) {
      UiComposer composer = (UiComposer) composerArg;
      boolean clickInvalid = composer.changedInstance(entry) | composer.changedInstance(onNavigate);
      Object click = composer.rememberedValue();
      if (clickInvalid || click == ComposerMarkers.EMPTY) {
         click = new EntryLambda(null, entry, onNavigate, 2);
         composer.updateRememberedValue(click);
      }
      FileBrowserUi.FileRow(entry, (Function0) click, null, null, null, composer, 0);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke() {
      if (entry.isFolder) {
         onNavigate.invoke(entry.path);
      }
      return Unit.INSTANCE;
   }
}
