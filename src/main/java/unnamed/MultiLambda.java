/*
 * One composable lambda class serves three call sites, chosen by mode. Each constructor stores its
 * three arguments in first, second and third, and invoke casts them back by mode, so the
 * constructor used must match the mode passed. Modes 0 and 3 consult the composer's skip check
 * before drawing. Mode 6 instead re-enters StorageVolumeList with forced flags.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.sageloch.atlas.R;

import java.io.File;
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

   /**
    * Used for mode 6: volumes, onSelect and onEject become first, second and third.
    */
   public MultiLambda(List volumes, Function1 onSelect, Function0 onEject, int changed, int mode) {
      this.mode = mode;
      this.first = volumes;
      this.second = onSelect;
      this.third = onEject;
      this.changed = changed;
   }

   /**
    * Used for mode 3: state decides whether the button shows, showDialog is what a click toggles,
    * and listing holds the DirectoryState whose canWrite is checked.
    */
   public MultiLambda(DirectoryListing state, MutableStateRef showDialog, MutableStateRef listing, int mode) {
      this.mode = mode;
      this.first = state;
      this.second = showDialog;
      this.third = listing;
      this.changed = 0;
   }

   /**
    * Used for mode 0: the volume, its display label, and a Context for strings and size
    * formatting.
    */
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
            // Bit 1 is ORed into the saved flags so the re-run is forced rather than skipped.
            FileBrowserUi.StorageVolumeList((List) first, (Function1) second, (Function0) third, (UiComposer) composer,
                  RuntimeHelpers.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         case 3: {
            UiComposer c = (UiComposer) composer;
            int flags = (Integer) changedArg;
            // The body runs unless bit 1 is clear and the low two bits equal 2; in that case the
            // composer keeps the last output.
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
               DirectoryState current = (DirectoryState) ((MutableStateRef) third).getValue();
               // The button shows only for a fully listed directory whose current state is
               // non-null and writable; any other listing, or a null or read-only state, shows
               // nothing.
               if (first instanceof ListedDirectory && current != null && current.canWrite) {
                  c.startReplaceGroup(-1040208795);
                  // The remembered click is rebuilt on first composition (EMPTY) or when a
                  // different showDialog ref is passed, so it toggles the state currently given.
                  boolean invalid = c.changed(second);
                  Object open = c.rememberedValue();
                  if (invalid || open == ComposerMarkers.EMPTY) {
                     open = new StateToggleLambda((MutableStateRef) second, 9);
                     c.updateRememberedValue(open);
                  }
                  ThemeColors colors = (ThemeColors) c.consume(ColorSchemes.LocalColors);
                  // Size 56 with a 16-rounded background in primaryContainer; the same colour pair
                  // is passed to the button.
                  UiModifier button = ScopeOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F), colors.primaryContainer, new ShapeRef(16.0F));
                  LayoutApi.iconButton(0, UiDefaults.addIcon, (Function0) open, c, button,
                        new ButtonColorSet(colors.primaryContainer, colors.onPrimaryContainer, 0L, 0L), null, false);
                  c.endGroup(false);
               } else {
                  // The empty branch still opens and closes a group, keyed one below the button's,
                  // so the composer treats the two branches as different groups and slots stay
                  // aligned when the button appears or goes.
                  c.startReplaceGroup(-1040208796);
                  c.endGroup(false);
               }
            } else {
               c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            UiComposer c = (UiComposer) composer;
            int flags = (Integer) changedArg;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
               StorageVolumeInfo volume = (StorageVolumeInfo) first;
               Context context = (Context) third;
               File root = new File(volume.path);
               long muted = ((ThemeColors) c.consume(ColorSchemes.LocalColors)).onSurfaceVariant;
               TypographySet type = (TypographySet) c.consume(TypographyLocals.localTypography);
               // Opens a full-width row, spaced 16, centred vertically and padded 16; the first of
               // the two endGroup calls below belongs to the column and the second to this row.
               VolumeListBody.startLayout(c, RowLayout.rowPolicy(new SpacedArrangement(16.0F, null), UiConstants.centerVertically, c, 0),
                     FileBrowserUi.paddingAll(SizeModifiers.fillWidth, 16.0F));
               FileBrowserUi.IconAvatar(R.drawable.ic_storage, null, true, 0.0F, c, 0, 12);
               // A column with weight 1 takes the width left beside the avatar for the three text
               // lines.
               VolumeListBody.startLayout(c, ColumnLayout.columnPolicy(LayoutApi.topArrangement, UiConstants.start, c, 0), new WeightElement(1.0F, true));
               TextApi.text((String) second, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, type.titleSmall, c, 0, 0, 0);
               TextApi.text(volume.path, null, muted, 0L, null, 0L, null, 0L, 5, false, 1, 0, type.bodySmall, c, 0, 0, 0);
               // Free and total bytes of the volume root, each shortened by formatShortFileSize
               // and placed into volume_space; File reports 0 for a path that names no partition.
               TextApi.text(context.getString(R.string.volume_space, Formatter.formatShortFileSize(context, root.getFreeSpace()),
                     Formatter.formatShortFileSize(context, root.getTotalSpace())), null, muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, type.bodySmall, c, 0, 0, 0);
               // Closes the column, then the row, in reverse of the order they were opened.
               c.endGroup(true);
               c.endGroup(true);
            } else {
               c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
