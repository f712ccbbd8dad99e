package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sageloch.atlas.R;

import java.util.Set;

/**
 * Stand-in for the UI runtime's widgets (painter resources), with the browser's dialogs.
 */
public final class Widgets {
   // the colour of a refusal's message
   private static final long ERROR = 0xFFB3261EL << 32;

   public static PainterRef painterResource(int id, UiComposer composer, int changed) {
      return new PainterRef(id);
   }

   /**
    * The new-folder dialog: names lists the directory's entries, which a new name may not repeat;
    * onConfirm gets the chosen name.
    */
   public static void newFolderDialog(Set names, Function0 onDismiss, Function1 onConfirm, Function1 label, UiComposer composer, int changed) {
      nameDialog(R.string.new_folder, R.string.create, "", names, onDismiss, onConfirm, label, composer);
   }

   /**
    * Asks for a name, starting from initial: a blank name, one with '/' and one of names are refused
    * with their message; label, if any, tells what a valid name gives. onConfirm gets the name.
    */
   public static void nameDialog(int title, int confirm, String initial, Set names, Function0 onDismiss, Function1 onConfirm, Function1 label,
         UiComposer composer) {
      composer.startReplaceGroup(-1547391720);
      Object text = composer.rememberedValue();
      if (text == ComposerMarkers.EMPTY) {
         text = StateFactory.mutableStateOf(initial);
         composer.updateRememberedValue(text);
      }
      String name = ((String) ((MutableStateRef) text).getValue()).trim();
      int error = name.isEmpty() ? R.string.name_blank : name.indexOf('/') >= 0 ? R.string.name_slash : names.contains(name) ? R.string.name_taken : 0;
      Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
      String line = error != 0 ? resources.getString(error) : label != null ? (String) label.invoke(name) : null;
      dialog(resources.getString(title), onDismiss, (MutableStateRef) text, line != null ? new String[]{line} : new String[0], error != 0 ? ERROR : 0L,
            new String[]{resources.getString(R.string.cancel), resources.getString(confirm)},
            new Function0[]{onDismiss, error != 0 ? null : () -> onConfirm.invoke(name)}, composer);
      composer.endGroup(false);
   }

   /** The entry's name, path, kind, size (a folder's item count) and date, with a close button. */
   public static void detailsDialog(FileItem entry, Function0 onDismiss, UiComposer composer, int changed) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      String size = !entry.isFolder ? Formatter.formatFileSize(context, entry.size)
            : entry.childCount >= 0 ? context.getResources().getQuantityString(R.plurals.items, entry.childCount, entry.childCount) : "";
      dialog(entry.name, onDismiss, null, new String[]{context.getString(R.string.detail_path, entry.path),
            context.getString(R.string.detail_kind, entry.fileType().name()), context.getString(R.string.detail_size, size),
            context.getString(R.string.detail_modified, DateUtils.formatDateTime(context, entry.modified, DateUtils.FORMAT_SHOW_DATE
                  | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR))}, 0L, new String[]{context.getString(R.string.close)},
            new Function0[]{onDismiss}, composer);
   }

   /**
    * A dialog window: the title, a text field editing field (if given), the lines in color (0 for
    * the content colour), then text buttons at the end: labels[i] runs actions[i], a null action
    * shows its label disabled.
    */
   public static void dialog(String title, Function0 onDismiss, MutableStateRef field, String[] lines, long color, String[] labels, Function0[] actions,
         UiComposer composer) {
      ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.LocalColors);
      TypographySet type = (TypographySet) composer.consume(TypographyLocals.localTypography);
      NodeSpec spec = new NodeSpec(NodeSpec.DIALOG);
      spec.vertical = true;
      spec.spacing = 16.0F;
      spec.bias = -1.0F;
      spec.onDismiss = onDismiss;
      composer.startNode(-1547391722, spec, FileBrowserUi.paddingAll(ScopeOps.background(SizeModifiers.sizedDefault(280.0F, 0.0F, 2), colors.surface,
            null), 24.0F));
      TextApi.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, type.titleLarge, composer, 0, 0, 0);
      if (field != null) {
         NodeSpec edit = new NodeSpec(NodeSpec.FIELD);
         edit.text = (String) field.getValue();
         edit.color = NodeView.argb(colors.onSurface);
         edit.onChange = value -> {
            field.setValue(value);
            return Unit.INSTANCE;
         };
         composer.startNode(-1547391721, edit, FileBrowserUi.paddingSymmetric(ScopeOps.background(SizeModifiers.fillWidth, colors.surfaceVariant,
               new ShapeRef(4.0F)), 12.0F, 8.0F));
         composer.endNode();
      }
      for (String line : lines) {
         TextApi.text(line, null, color, 0L, null, 0L, null, 0L, 0, true, 0, 0, type.bodyLarge, composer, 0, 0, 0);
      }
      composer.startNode(-1547391723, RowLayout.rowPolicy(new SpacedArrangement(8.0F, null), UiConstants.centerVertically, composer, 0),
            SizeModifiers.fillWidth);
      ResourceApi.spacer(composer, new WeightElement(1.0F, true));
      for (int i = 0; i < labels.length; i++) {
         UiModifier button = FileBrowserUi.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 10.0F);
         TextApi.text(labels[i], actions[i] != null ? button.then(new ClickElement(actions[i], null)) : FileBrowserUi.withAlpha(button, 0.38F),
               colors.primary, 0L, null, 0L, null, 0L, 0, true, 1, 0, type.titleSmall, composer, 0, 0, 0);
      }
      composer.endNode();
      composer.endNode();
   }

   /** The rectangle at offset (float x high, y low) with size (float width high, height low). */
   public static RectBounds rectOf(long offset, long size) {
      float x = Float.intBitsToFloat((int) (offset >> 32));
      float y = Float.intBitsToFloat((int) offset);
      return new RectBounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
   }
}
