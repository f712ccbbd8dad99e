/*
 * Implements one three-argument composable callback whose body is chosen by mode, and mode is
 * fixed by which of the four constructors built it. Mode 0 composes a scrolling column that asks
 * for access. Mode 1 sets up a subcompose layout with optional prefetching, and mode 2 checks a
 * label and renders it through a default renderer. Mode 3 returns a modifier that draws an
 * animated text cursor. Each constructor stores its captured values in the slots first to fourth,
 * and invoke casts them back per mode, so a slot's type must match the case that reads it. Every
 * body reads and writes remembered values in a fixed order, which the composer relies on to match
 * slots across recompositions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.collection.ScatterSetKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sageloch.atlas.R;

public final class AccessScreenLambda implements Function3 {
    // Selects which body invoke runs.
    public final int mode;
    /**
     * These are captured values whose types depend on mode. The mode 1 to 3 constructors do not
     * fill them in parameter order; for example, mode 1 puts the modifier in fourth and the
     * measure provider in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For mode 0, invoke reads both MutableStateRef values as Booleans for the denied and
     * settings-missing hints, so each must hold a Boolean.
     */
    public AccessScreenLambda(Context context, MutableStateRef deniedState, AccessLauncher launcher, MutableStateRef settingsMissingState) {
        this.mode = 0;
        this.first = context;
        this.second = deniedState;
        this.third = launcher;
        this.fourth = settingsMissingState;
    }

    /**
     * Returns Unit for modes 0 to 2 and a UiModifier for mode 3. The default branch runs for any
     * mode other than 0, 1 and 2, and the constructors only ever set that value to 3.
     */
    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                // Access prompt: icon, title, body, request button, optional hint and privacy note.
                Context context = (Context) this.first;
                MutableStateRef deniedState = (MutableStateRef) this.second;
                AccessLauncher launcher = (AccessLauncher) this.third;
                MutableStateRef settingsMissingState = (MutableStateRef) this.fourth;
                Insets padding = (Insets) argument;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // A result of 0 means the caller did not say whether padding changed. The composer
                // then compares padding itself and records 4 if it changed or 2 if it is the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18. For example, caller
                // flags 16 with unchanged padding become 18, which lets the composer skip. With
                // changed padding they become 20, 20 & 19 is 16, and the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The modifier is built from the inside out: padding by the caller's insets,
                    // fill the whole size, make it scrollable with a remembered scroll state, then
                    // symmetric padding of 32 and 24.
                    UiModifier columnModifier = FileBrowserUi.paddingSymmetric(UiHelpers.scrollable(FileBrowserUi.paddingInsets(EmptyModifier.INSTANCE, padding).then(SizeModifiers.fillSize), UiHelpers.rememberScroll(composer), true), 32.0f, 24.0f);
                    // Children stack from the top and are centred horizontally.
                    ColumnPolicyRef policy = ColumnLayout.columnPolicy(LayoutApi.topArrangement, UiConstants.centerHorizontally, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = UiSupport.materialize(composer, columnModifier);
                    // startReusableNode pairs with endGroup(true) at the close of this branch. A node
                    // is created only while inserting; otherwise the existing one is reused and
                    // updated by the setters below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The setters run in the same order on insert and on reuse: measure policy,
                    // locals, key hash, composite hash, then modifier.
                    NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
                    NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
                    NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
                    NodeUpdates.updateCompositeHash(composer);
                    NodeUpdates.set(UiConstants.setModifier, composer, materialized);
                    // A 72-unit folder avatar heads the column, and spacers of 24, 12 and 24
                    // separate the title, body and button.
                    FileBrowserUi.IconAvatar(R.drawable.ic_folder, null, false, 72.0f, composer, 3072, 6);
                    ResourceApi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0f));
                    String title = ResourceApi.stringResource(R.string.access_title, composer);
                    CompositionLocalRef typographyKey = TypographyLocals.localTypography;
                    TextStyleRef titleStyle = ((TypographySet) composer.consume(typographyKey)).titleLarge;
                    TextApi.text(title, null, 0L, 0L, null, 0L, new TextAlignRef(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
                    ResourceApi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 12.0f));
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 30 (R) and later show access_body; older versions show
                    // access_body_legacy. The same threshold decides the hint below the button.
                    String body = ResourceApi.stringResource(sdkInt >= Build.VERSION_CODES.R ? R.string.access_body : R.string.access_body_legacy, composer);
                    TextStyleRef bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyLarge;
                    TextApi.text(body, null, 0L, 0L, null, 0L, new TextAlignRef(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
                    ResourceApi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0f));
                    // onClick is rebuilt on the first composition or when context, deniedState or
                    // launcher changes. Otherwise the remembered AccessRequestAction is reused.
                    boolean clickChanged = composer.changedInstance(context) | composer.changed(deniedState) | composer.changedInstance(launcher);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == ComposerMarkers.EMPTY) {
                        onClick = new AccessRequestAction(context, launcher, settingsMissingState, deniedState, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button fills the width, and its label is a remembered ButtonLabelLambda
                    // over deniedState.
                    UiControls.button((Function0) onClick, SizeModifiers.fillWidth, false, null, null, null, null, ComposeApi.rememberLambda(-1610524747, new ButtonLabelLambda(1, deniedState), composer), composer,
                            805306416, 508);
                    // Hint shown below the button, if any applies.
                    Integer hint;
                    // The settings-missing hint takes priority over the denied hint. Trace: on API
                    // 29 with settings present and denied true, the result is access_denied_hint;
                    // the same state on API 30 gives no hint.
                    if ((Boolean) settingsMissingState.getValue()) {
                        hint = R.string.access_settings_missing;
                    } else if (sdkInt >= Build.VERSION_CODES.R || !(Boolean) deniedState.getValue()) {
                        hint = null;
                    } else {
                        hint = R.string.access_denied_hint;
                    }
                    if (hint != null) {
                        // Both branches open a replace group with its own key, so the slot layout
                        // stays aligned whether or not the hint appears.
                        composer.startReplaceGroup(-1504534101);
                        ResourceApi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 12.0f));
                        String hintText = ResourceApi.stringResource(hint, composer);
                        TextStyleRef hintStyle = ((TypographySet) composer.consume(typographyKey)).bodySmall;
                        TextApi.text(hintText, null, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurfaceVariant, 0L, null, 0L, new TextAlignRef(3), 0L, 0, false, 0, 0, hintStyle, composer, 0,
                                0, 130042);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1504209283);
                        composer.endGroup(false);
                    }
                    ResourceApi.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 24.0f));
                    // The privacy note always ends the column, in bodySmall with the
                    // onSurfaceVariant colour, styled the same as the hint.
                    String privacy = ResourceApi.stringResource(R.string.access_privacy, composer);
                    TextStyleRef privacyStyle = ((TypographySet) composer.consume(typographyKey)).bodySmall;
                    TextApi.text(privacy, null, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurfaceVariant, 0L, null, 0L, new TextAlignRef(3), 0L, 0, false, 0, 0, privacyStyle, composer, 0, 0,
                            130042);
                    composer.endGroup(true);
                } else {
                    // When the body is skipped, the whole column group, node included, stays as it
                    // was last composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // These casts match the mode 1 constructor, which stores the modifier in fourth
                // and measureProvider in third.
                PrefetchState prefetchState = (PrefetchState) this.first;
                UiModifier modifier = (UiModifier) this.fourth;
                MeasureProvider measureProvider = (MeasureProvider) this.third;
                MutableStateRef itemProviderState = (MutableStateRef) this.second;
                SaveableHolder saveableHolder = (SaveableHolder) argument;
                UiComposer composer = (UiComposer) composerArg;
                // The item content factory is created only on the first composition and reused
                // afterwards. It wraps saveableHolder and an ItemProviderLambda over
                // itemProviderState.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == ComposerMarkers.EMPTY) {
                    ItemProviderLambda providerLambda = new ItemProviderLambda(itemProviderState, 10);
                    factoryValue = new ItemContentFactory(saveableHolder, providerLambda);
                    composer.updateRememberedValue(factoryValue);
                }
                ItemContentFactory itemFactory = (ItemContentFactory) factoryValue;
                // The SubcomposeState is also created only once, around a StateHolder that holds
                // the item factory and an empty mutable scatter set.
                Object subcomposeValue = composer.rememberedValue();
                if (subcomposeValue == ComposerMarkers.EMPTY) {
                    StateHolder holder = new StateHolder();
                    holder.factory = itemFactory;
                    holder.slots = ScatterSetKt.mutableScatterSetOf();
                    subcomposeValue = new SubcomposeState(holder);
                    composer.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                // Distinct replace-group keys separate the prefetch and no-prefetch paths. The
                // outer prefetch group stays open until the last endGroup of this branch.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchExecutor executor;
                    // Under Robolectric a remembered executor is used; otherwise one is cached on the view.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerMarkers.EMPTY) {
                            remembered = new ImmediatePrefetcher();
                            composer.updateRememberedValue(remembered);
                        }
                        executor = (ImmediatePrefetcher) remembered;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        // Outside Robolectric, the executor is stored under a view tag, so
                        // composables on the same view share it. It is looked up again only when
                        // the view changes or nothing is remembered yet.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                        boolean viewChanged = composer.changed(view);
                        Object remembered = composer.rememberedValue();
                        if (viewChanged || remembered == ComposerMarkers.EMPTY) {
                            PrefetchExecutor cached = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type is ignored and overwritten with a new
                            // ViewPrefetcher.
                            if (tag instanceof PrefetchExecutor) {
                                cached = (PrefetchExecutor) tag;
                            }
                            if (cached == null) {
                                cached = new ViewPrefetcher(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cached);
                            }
                            remembered = cached;
                            composer.updateRememberedValue(remembered);
                        }
                        executor = (PrefetchExecutor) remembered;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The same four keys feed both the effect lambda and the DisposableEffectNode.
                    // A change in any of them replaces the node with one that holds the current
                    // effect.
                    Object[] keys = {prefetchState, itemFactory, subcomposeState, executor};
                    boolean effectChanged = composer.changed(prefetchState) | composer.changedInstance(itemFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(executor);
                    Object effectValue = composer.rememberedValue();
                    if (effectChanged || effectValue == ComposerMarkers.EMPTY) {
                        PrefetchEffectLambda effect = new PrefetchEffectLambda(prefetchState, itemFactory, subcomposeState, executor, 2);
                        composer.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    Function1 effectFunction = (Function1) effectValue;
                    // changedInt(keys.length) adds the key count, which is 4 here, to the
                    // comparison; each key is then checked in array order.
                    boolean keysChanged = composer.changedInt(keys.length);
                    for (Object key : keys) {
                        keysChanged |= composer.changed(key);
                    }
                    Object effectNode = composer.rememberedValue();
                    if (keysChanged || effectNode == ComposerMarkers.EMPTY) {
                        composer.updateRememberedValue(new DisposableEffectNode(effectFunction));
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                // PrefetchModifier is appended only when a prefetchState exists. A null result
                // from then leaves modifier as passed in.
                if (prefetchState != null) {
                    UiModifier withPrefetch = modifier.then(new PrefetchModifier(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt only when the item factory or the measure provider
                // changes.
                boolean measureChanged = composer.changed(itemFactory) | composer.changed(measureProvider);
                Object measureValue = composer.rememberedValue();
                if (measureChanged || measureValue == ComposerMarkers.EMPTY) {
                    measureValue = new MeasureLambda(18, itemFactory, measureProvider);
                    composer.updateRememberedValue(measureValue);
                }
                // Lays out with the subcompose state, the modifier (extended with prefetch when
                // prefetchState exists) and the remembered measure lambda.
                LayoutPrimitives.subcomposeLayout(subcomposeState, modifier, (Function2) measureValue, composer, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                // These casts match the mode 2 constructor, which stores runner in fourth and
                // action in third.
                Function2 labelFactory = (Function2) this.first;
                ContentOptions options = (ContentOptions) this.second;
                Function3 runner = (Function3) this.fourth;
                Function0 action = (Function0) this.third;
                ScrollingScope scope = (ScrollingScope) argument;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The label is produced by invoking labelFactory with the composer and changed
                    // flags 0, so it is recomputed on every run of this body.
                    String label = (String) labelFactory.invoke(composer, 0);
                    // A blank label, such as one made only of spaces, is passed to Errors.fail
                    // with this message.
                    if (Strings.isBlank(label)) {
                        Errors.fail("Label must not be blank");
                    }
                    // getClass() throws NullPointerException when options is null, so a null
                    // options stops the body before rendering starts.
                    options.getClass();
                    // (flags << 9) & 7168 moves the scope's change bits 1 to 3 up to bits 10 to
                    // 12. For example, flags 4 gives 2048.
                    LayoutPrimitives.DEFAULT_RENDERER.render(label, Boolean.TRUE, scope, runner, action, composer, (flags << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // These casts match the mode 3 constructor, which stores textValue in fourth and
                // layoutResult in third.
                InputSpec inputSpec = (InputSpec) this.first;
                FocusTracker focusTracker = (FocusTracker) this.second;
                TextValue textValue = (TextValue) this.fourth;
                LayoutResultHolder layoutResult = (LayoutResultHolder) this.third;
                UiModifier modifier = (UiModifier) argument;
                UiComposer composer = (UiComposer) composerArg;
                // This outer group is closed by the last endGroup(false) before the return.
                composer.startReplaceGroup(-84507373);
                // CursorAnimation is rebuilt only when the CURSOR_FLAG local changes value.
                boolean cursorFlag = (Boolean) composer.consume(InputLocals.CURSOR_FLAG);
                boolean flagChanged = composer.changedBoolean(cursorFlag);
                Object animationValue = composer.rememberedValue();
                if (flagChanged || animationValue == ComposerMarkers.EMPTY) {
                    animationValue = new CursorAnimation(cursorFlag);
                    composer.updateRememberedValue(animationValue);
                }
                CursorAnimation animation = (CursorAnimation) animationValue;
                // An inputSpec with the unspecified colour (16) never gets a cursor.
                boolean cursorAllowed = inputSpec.color != 16L;
                // The cursor is only drawn with window focus, input focus and a collapsed selection.
                UiModifier result = EmptyModifier.INSTANCE;
                // The checks run left to right and stop at the first false one, so input focus and
                // selection are read only while the window has focus.
                if (((WindowStateImpl) composer.consume(InputLocals.WINDOW_STATE)).hasWindowFocus() && focusTracker.isFocused() && SelectionRange.isCollapsed(textValue.selection) && cursorAllowed) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.annotated;
                    // The loop lambda is rebuilt only when the animation instance changes.
                    // launchWithSelection receives it together with the text and a new
                    // SelectionRange built from the selection.
                    SelectionRange range = new SelectionRange(textValue.selection);
                    boolean animationChanged = composer.changedInstance(animation);
                    Object loopValue = composer.rememberedValue();
                    if (animationChanged || loopValue == ComposerMarkers.EMPTY) {
                        loopValue = new CursorLoopLambda(animation, null, 10);
                        composer.updateRememberedValue(loopValue);
                    }
                    LayoutPrimitives.launchWithSelection(text, range, (Function2) loopValue, composer);
                    // The draw lambda captures all five inputs and is rebuilt when any one of them
                    // changes, so the cursor follows new text, layout, focus or spec.
                    boolean drawChanged = composer.changedInstance(animation) | composer.changedInstance(layoutResult) | composer.changed(textValue) | composer.changedInstance(focusTracker) | composer.changed(inputSpec);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == ComposerMarkers.EMPTY) {
                        CursorDrawLambda draw = new CursorDrawLambda(animation, layoutResult, textValue, focusTracker, inputSpec);
                        composer.updateRememberedValue(draw);
                        drawValue = draw;
                    }
                    result = FileBrowserUi.withDrawCallback(modifier, (Function1) drawValue);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // Returns the draw-wrapped modifier when a cursor is shown. Otherwise it returns
                // EmptyModifier, not the modifier that was passed in.
                return result;
            }
        }
    }

    /**
     * In mode 1, prefetchState may be null; that skips both the prefetch effect and the
     * PrefetchModifier.
     */
    public AccessScreenLambda(PrefetchState prefetchState, UiModifier modifier, MeasureProvider measureProvider, MutableStateRef itemProviderState) {
        this.mode = 1;
        this.first = prefetchState;
        this.fourth = modifier;
        this.third = measureProvider;
        this.second = itemProviderState;
    }

    /**
     * In mode 2, options must be non-null, because invoke calls getClass on it.
     */
    public AccessScreenLambda(Function2 labelFactory, ContentOptions options, Function3 runner, Function0 action) {
        this.mode = 2;
        this.first = labelFactory;
        this.second = options;
        this.fourth = runner;
        this.third = action;
    }

    /**
     * In mode 3, invoke reaches this mode through its default branch.
     */
    public AccessScreenLambda(InputSpec inputSpec, FocusTracker focusTracker, TextValue textValue, LayoutResultHolder layoutResult) {
        this.mode = 3;
        this.first = inputSpec;
        this.second = focusTracker;
        this.fourth = textValue;
        this.third = layoutResult;
    }
}
