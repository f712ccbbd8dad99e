/*
 * Wraps a composable content lambda in a single box layout node, with a modifier chosen by mode.
 * Modes 0 and 1 pad the box and centre it vertically, modes 2 and 3 give it a fixed size, and the
 * other modes use no modifier. Each body creates or reuses the node and applies measure policy,
 * locals, key hash and modifier in that order. It then composes content inside the node and closes
 * it; when the composer may skip, it jumps past the whole group.
 */
package unnamed;

public final class IconContentLambda implements Function2 {
    /**
     * Selects the modifier: 0 for badge padding, 1 for weight plus row padding, 2 for compact
     * size, 3 for wide size, and none for any other value.
     */
    public final int mode;
    /**
     * Composed inside the box with changed flags 0 in every mode.
     */
    public final Function2 content;

    public IconContentLambda(int mode, Function2 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared by all mode bodies, so each one returns the same Unit and the modes without a
        // modifier reuse one empty modifier.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // Only the two lowest bits of the changed flags are used by this body.
                int flags = ((Number) changedArg).intValue();
                // The second argument is false only when flags & 3 equals 2, for example flags 2
                // or 6, and then the composer may skip. Flags 0, 1 or 3 make the body run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Badge padding is applied through paddingInsets, then AlignModifier is added
                    // after it.
                    UiModifier modifier = FileBrowserUi.paddingInsets(emptyModifier, IconPaddings.BADGE).then(new AlignModifier(UiConstants.centerVertically));
                    // Top-start alignment without propagating minimum constraints; every mode uses
                    // this same policy.
                    MeasurePolicyRef policy = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key = KeyHashes.current(composer);
                    LocalMap locals = composer.currentLocalMap();
                    // The modifier is materialized before startReusableNode, so the modifier
                    // setter below receives its final value.
                    UiModifier materialized = UiSupport.materialize(composer, modifier);
                    composer.startReusableNode();
                    // A fresh node is created only while inserting. On recomposition the existing
                    // node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
                    NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
                    // The key hash is written when inserting or when the remembered value differs
                    // from key. For example, a remembered 5 with a current 7 triggers
                    // applyKeyHash, while equal values skip the write.
                    if (composer.inserting || !CommonOps.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                        NodeOps.applyKeyHash(key, composer, key, UiConstants.setKeyHash);
                    }
                    // The modifier is set last, after policy, locals and key hash, and before
                    // content adds its children.
                    NodeUpdates.set(UiConstants.setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    // endGroup(true) closes the node from startReusableNode. Every mode keeps this
                    // pairing.
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously composed node and its content unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // WeightElement(1.0f, false) comes first in the chain, giving the box one
                    // share of the parent's free space without forcing it to fill that share. Row
                    // padding and vertical centring follow.
                    UiModifier modifier2 = FileBrowserUi.paddingInsets(new WeightElement(1.0f, false), IconPaddings.ROW).then(new AlignModifier(UiConstants.centerVertically));
                    MeasurePolicyRef policy2 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key2 = KeyHashes.current(composer2);
                    LocalMap locals2 = composer2.currentLocalMap();
                    UiModifier materialized2 = UiSupport.materialize(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer2, policy2);
                    NodeUpdates.set(UiConstants.setLocalMap, composer2, locals2);
                    if (composer2.inserting || !CommonOps.areEqual(composer2.rememberedValue(), Integer.valueOf(key2))) {
                        NodeOps.applyKeyHash(key2, composer2, key2, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer2, materialized2);
                    content.invoke(composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Unlike modes 0 and 1, no padding or alignment is added here; the box only
                    // receives the IconSizes.COMPACT size.
                    UiModifier sized = SizeModifiers.sizedDefault(IconSizes.COMPACT, 0.0f, 2);
                    MeasurePolicyRef policy3 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key3 = KeyHashes.current(composer3);
                    LocalMap locals3 = composer3.currentLocalMap();
                    UiModifier materialized3 = UiSupport.materialize(composer3, sized);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer3, policy3);
                    NodeUpdates.set(UiConstants.setLocalMap, composer3, locals3);
                    if (composer3.inserting || !CommonOps.areEqual(composer3.rememberedValue(), Integer.valueOf(key3))) {
                        NodeOps.applyKeyHash(key3, composer3, key3, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer3, materialized3);
                    content.invoke(composer3, 0);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    // Same as mode 2, except that the size comes from IconSizes.WIDE.
                    UiModifier sized2 = SizeModifiers.sizedDefault(IconSizes.WIDE, 0.0f, 2);
                    MeasurePolicyRef policy4 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key4 = KeyHashes.current(composer4);
                    LocalMap locals4 = composer4.currentLocalMap();
                    UiModifier materialized4 = UiSupport.materialize(composer4, sized2);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer4, policy4);
                    NodeUpdates.set(UiConstants.setLocalMap, composer4, locals4);
                    if (composer4.inserting || !CommonOps.areEqual(composer4.rememberedValue(), Integer.valueOf(key4))) {
                        NodeOps.applyKeyHash(key4, composer4, key4, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer4, materialized4);
                    content.invoke(composer4, 0);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    // Modes 4 and 5 and the default branch build identical boxes over the plain
                    // empty modifier.
                    MeasurePolicyRef policy5 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key5 = KeyHashes.current(composer5);
                    LocalMap locals5 = composer5.currentLocalMap();
                    UiModifier materialized5 = UiSupport.materialize(composer5, emptyModifier);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer5, policy5);
                    NodeUpdates.set(UiConstants.setLocalMap, composer5, locals5);
                    if (composer5.inserting || !CommonOps.areEqual(composer5.rememberedValue(), Integer.valueOf(key5))) {
                        NodeOps.applyKeyHash(key5, composer5, key5, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer5, materialized5);
                    content.invoke(composer5, 0);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    MeasurePolicyRef policy6 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key6 = KeyHashes.current(composer6);
                    LocalMap locals6 = composer6.currentLocalMap();
                    UiModifier materialized6 = UiSupport.materialize(composer6, emptyModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer6, policy6);
                    NodeUpdates.set(UiConstants.setLocalMap, composer6, locals6);
                    if (composer6.inserting || !CommonOps.areEqual(composer6.rememberedValue(), Integer.valueOf(key6))) {
                        NodeOps.applyKeyHash(key6, composer6, key6, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer6, materialized6);
                    content.invoke(composer6, 0);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Any mode value outside 0 to 5 runs this branch.
            default:
                UiComposer composer7 = (UiComposer) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    MeasurePolicyRef policy7 = BoxLayout.boxPolicy(UiConstants.topStart, false);
                    int key7 = KeyHashes.current(composer7);
                    LocalMap locals7 = composer7.currentLocalMap();
                    UiModifier materialized7 = UiSupport.materialize(composer7, emptyModifier);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode();
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer7, policy7);
                    NodeUpdates.set(UiConstants.setLocalMap, composer7, locals7);
                    if (composer7.inserting || !CommonOps.areEqual(composer7.rememberedValue(), Integer.valueOf(key7))) {
                        NodeOps.applyKeyHash(key7, composer7, key7, UiConstants.setKeyHash);
                    }
                    NodeUpdates.set(UiConstants.setModifier, composer7, materialized7);
                    content.invoke(composer7, 0);
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                // Every branch returns Unit, whether it composed the box or skipped it.
                return unit;
        }
    }
}
