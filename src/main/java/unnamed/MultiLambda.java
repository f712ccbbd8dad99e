package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Three bodies, by mode: 0 the content of a VolumeCard (label, path, space), 3 the browser's
 * new-folder button (shown for a listed directory; opens the name dialog), 6 re-runs
 * StorageVolumeList with the arguments of its last run.
 */
public final class MultiLambda implements Function2 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int changed;

   public MultiLambda(List volumes, Function1 onSelect, Function0 onEject, int changed, int mode) {
      this.mode = mode;
      this.first = volumes;
      this.second = onSelect;
      this.third = onEject;
      this.changed = changed;
   }

   public MultiLambda(DirectoryListing state, MutableStateRef showDialog, MutableStateRef listing, int mode) {
      this.mode = mode;
      this.first = state;
      this.second = showDialog;
      this.third = listing;
      this.changed = 0;
   }

   public MultiLambda(StorageVolumeInfo volume, String label, Context context, int mode) {
      this.mode = mode;
      this.first = volume;
      this.second = label;
      this.third = context;
      this.changed = 0;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      switch (mode) {
         case 6:
            FileBrowserUi.StorageVolumeList((List) first, (Function1) second, (Function0) third, (UiComposer) composer,
                  RuntimeHelpers.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 3:
            throw new UnsupportedOperationException("waits for the browser screens (issue 4)");
         default:
            throw new UnsupportedOperationException("waits for the volume list (issue 5)");
      }
   }
}
