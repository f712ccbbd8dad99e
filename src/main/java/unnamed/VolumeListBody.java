/*
 * Draws the volume picker's scrolling column: a title, a card per volume and, when the usage state
 * holds any folders, a second title with a label per folder. One class fills two roles. Built with
 * volumes and usage, it is the three-argument body. Built privately with only onSelect and a
 * target, it is the no-argument click that passes that target to onSelect. click keeps such an
 * instance in the composer's remembered slot and rebuilds it only when the target or onSelect
 * changed, or when the slot is still empty.
 */
package unnamed;

import java.util.List;

/**
 * The volume list's content inside the scaffold's padding: a VolumeCard per volume, then the known
 * folders found on the primary volume (usage: pairs of KnownFolder and path), each a ColoredLabel;
 * with a target, a click that selects it.
 */
public final class VolumeListBody implements Function0, Function3 {
   public final List volumes;
   public final Function1 onSelect;
   public final MutableStateRef usage;
   public final Object target;

   public VolumeListBody(List volumes, Function1 onSelect, MutableStateRef usage) {
      this(volumes, onSelect, usage, null);
   }

   private VolumeListBody(List volumes, Function1 onSelect, MutableStateRef usage, Object target) {
      this.volumes = volumes;
      this.onSelect = onSelect;
      this.usage = usage;
      this.target = target;
   }

   /** Opens a layout node as FileBrowserUi's composables do; endGroup(true) closes it. */
   static void startLayout(UiComposer composer, Object policy, UiModifier modifier) {
      // Creates a new node while the composer is inserting and reuses the existing one otherwise;
      // only then are the policy, the current locals and the modifier applied to it.
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode();
      } else {
         composer.useNode();
      }
      NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
      NodeUpdates.set(UiConstants.setLocalMap, composer, composer.currentLocalMap());
      NodeUpdates.set(UiConstants.setModifier, composer, modifier);
   }

   @Override
   public Object invoke(Object padding, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // When neither bit of mask 6 is set, the caller said nothing about padding, so the composer
      // is asked: 4 if it changed, 2 if it is the same.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         UiModifier column = UiHelpers.scrollable(FileBrowserUi.paddingInsets(EmptyModifier.INSTANCE, (Insets) padding).then(SizeModifiers.fillSize),
               UiHelpers.rememberScroll(composer), true);
         startLayout(composer, ColumnLayout.columnPolicy(new SpacedArrangement(8.0F, null), UiConstants.start, composer, 0),
               FileBrowserUi.paddingSymmetric(column, 16.0F, 8.0F));
         FileBrowserUi.SectionTitle(ResourceApi.stringResource(com.sageloch.atlas.R.string.volumes_title, composer), null, composer, 0);
         for (Object volume : volumes) {
            FileBrowserUi.VolumeCard((StorageVolumeInfo) volume, click(volume, composer), composer, 0);
         }
         List folders = (List) usage.getValue();
         // The key differs by emptiness, so the folder section's slots stay apart from those of
         // the empty branch.
         composer.startReplaceGroup(folders.isEmpty() ? -509333827 : -509333828);
         if (!folders.isEmpty()) {
            FileBrowserUi.SectionTitle(ResourceApi.stringResource(com.sageloch.atlas.R.string.volumes_folders, composer), null, composer, 0);
            for (Object folder : folders) {
               FileBrowserUi.ColoredLabel((LabelKind) ((Pair) folder).first, click(((Pair) folder).second, composer), composer, 0);
            }
         }
         composer.endGroup(false);
         // This call closes the node opened by startLayout; the endGroup(false) before it closes
         // the replace group.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private Function0 click(Object target, UiComposer composer) {
      // Uses the non-short-circuit | so both changed checks run every time, even when the first is
      // already true.
      boolean invalid = composer.changed(target) | composer.changedInstance(onSelect);
      Object click = composer.rememberedValue();
      if (invalid || click == ComposerMarkers.EMPTY) {
         click = new VolumeListBody(null, onSelect, null, target);
         composer.updateRememberedValue(click);
      }
      return (Function0) click;
   }

   @Override
   public Object invoke() {
      return onSelect.invoke(target);
   }
}
