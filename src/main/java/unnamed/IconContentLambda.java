package unnamed;

/**
 * Wraps content in a single box node. Mode picks the modifier: 0 badge padding with alignment, 1
 * weighted row slot, 2 compact size, 3 wide size, and 4, 5 or any other value a plain box.
 */
public final class IconContentLambda implements BinaryFunction {
    public final int mode;
    public final BinaryFunction content;

    public IconContentLambda(int mode, BinaryFunction content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.mode;
        BinaryFunction content = this.content;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UnitResult unit = UnitResult.UNIT;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // Content runs unless the flags show no change and skipping is allowed. A skipped
                // group keeps its previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Badge padding is applied through decorate, then AlignModifier is chained
                    // after it.
                    ModifierChain modifier = FileBrowserUi.decorate(emptyModifier, IconPaddings.BADGE).chain(new AlignModifier(NodeKeys.BOX_ALIGNMENT));
                    BoxPolicy policy = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key = KeyHashes.current(composer);
                    LocalMap locals = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeDefaults.FACTORY.getClass();
                    // The node is created only while inserting; otherwise the existing node is
                    // reused and the setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer, locals);
                    NodeSetter setter = NodeKeys.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so unchanged recompositions skip that setter.
                    if (composer.inserting || !UiHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                        NodeOps.applyKeyHash(key, composer, key, setter);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer, materialized);
                    // content receives flags 0, leaving it to decide for itself whether to skip.
                    content.apply(composer, 0);
                    // end(true) closes the node from startReusableNode. Every mode keeps this
                    // pairing.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Mode 1 differs from mode 0 only in starting from weight 1.0 and using the
                    // row padding.
                    ModifierChain modifier2 = FileBrowserUi.decorate(new WeightSpec(1.0f, false), IconPaddings.ROW).chain(new AlignModifier(NodeKeys.BOX_ALIGNMENT));
                    BoxPolicy policy2 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key2 = KeyHashes.current(composer2);
                    LocalMap locals2 = composer2.currentLocalMap();
                    ModifierChain materialized2 = ModifierMaterializer.materialize(composer2, modifier2);
                    NodeDefaults.FACTORY.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer2, policy2);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer2, locals2);
                    NodeSetter setter2 = NodeKeys.SET_KEY_HASH;
                    if (composer2.inserting || !UiHelpers.areEqual(composer2.rememberedValue(), Integer.valueOf(key2))) {
                        NodeOps.applyKeyHash(key2, composer2, key2, setter2);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer2, materialized2);
                    content.apply(composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Modes 2 and 3 differ only in the IconSizes value passed to sizedDefault.
                    ModifierChain sized = Sizing.sizedDefault(IconSizes.COMPACT, 0.0f, 2);
                    BoxPolicy policy3 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key3 = KeyHashes.current(composer3);
                    LocalMap locals3 = composer3.currentLocalMap();
                    ModifierChain materialized3 = ModifierMaterializer.materialize(composer3, sized);
                    NodeDefaults.FACTORY.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer3, policy3);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer3, locals3);
                    NodeSetter setter3 = NodeKeys.SET_KEY_HASH;
                    if (composer3.inserting || !UiHelpers.areEqual(composer3.rememberedValue(), Integer.valueOf(key3))) {
                        NodeOps.applyKeyHash(key3, composer3, key3, setter3);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer3, materialized3);
                    content.apply(composer3, 0);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ModifierChain sized2 = Sizing.sizedDefault(IconSizes.WIDE, 0.0f, 2);
                    BoxPolicy policy4 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key4 = KeyHashes.current(composer4);
                    LocalMap locals4 = composer4.currentLocalMap();
                    ModifierChain materialized4 = ModifierMaterializer.materialize(composer4, sized2);
                    NodeDefaults.FACTORY.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer4, policy4);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer4, locals4);
                    NodeSetter setter4 = NodeKeys.SET_KEY_HASH;
                    if (composer4.inserting || !UiHelpers.areEqual(composer4.rememberedValue(), Integer.valueOf(key4))) {
                        NodeOps.applyKeyHash(key4, composer4, key4, setter4);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer4, materialized4);
                    content.apply(composer4, 0);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Modes 4, 5 and default are identical: a box with no modifier around content.
                    BoxPolicy policy5 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key5 = KeyHashes.current(composer5);
                    LocalMap locals5 = composer5.currentLocalMap();
                    ModifierChain materialized5 = ModifierMaterializer.materialize(composer5, emptyModifier);
                    NodeDefaults.FACTORY.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer5, policy5);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer5, locals5);
                    NodeSetter setter5 = NodeKeys.SET_KEY_HASH;
                    if (composer5.inserting || !UiHelpers.areEqual(composer5.rememberedValue(), Integer.valueOf(key5))) {
                        NodeOps.applyKeyHash(key5, composer5, key5, setter5);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer5, materialized5);
                    content.apply(composer5, 0);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    BoxPolicy policy6 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key6 = KeyHashes.current(composer6);
                    LocalMap locals6 = composer6.currentLocalMap();
                    ModifierChain materialized6 = ModifierMaterializer.materialize(composer6, emptyModifier);
                    NodeDefaults.FACTORY.getClass();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer6, policy6);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer6, locals6);
                    NodeSetter setter6 = NodeKeys.SET_KEY_HASH;
                    if (composer6.inserting || !UiHelpers.areEqual(composer6.rememberedValue(), Integer.valueOf(key6))) {
                        NodeOps.applyKeyHash(key6, composer6, key6, setter6);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer6, materialized6);
                    content.apply(composer6, 0);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    BoxPolicy policy7 = Boxes.boxPolicy(NodeKeys.STACK_ALIGNMENT, false);
                    int key7 = KeyHashes.current(composer7);
                    LocalMap locals7 = composer7.currentLocalMap();
                    ModifierChain materialized7 = ModifierMaterializer.materialize(composer7, emptyModifier);
                    NodeDefaults.FACTORY.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode();
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(NodeKeys.SET_POLICY, composer7, policy7);
                    NodeUpdater.set(NodeKeys.SET_LOCALS, composer7, locals7);
                    NodeSetter setter7 = NodeKeys.SET_KEY_HASH;
                    if (composer7.inserting || !UiHelpers.areEqual(composer7.rememberedValue(), Integer.valueOf(key7))) {
                        NodeOps.applyKeyHash(key7, composer7, key7, setter7);
                    }
                    NodeUpdater.set(NodeKeys.SET_MODIFIER, composer7, materialized7);
                    content.apply(composer7, 0);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
