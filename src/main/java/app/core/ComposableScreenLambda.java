/*
 * Runs one of thirty bodies for a three-argument call, chosen by the integer fixed at
 * construction, with the two captured objects as that body's model and callback. Most bodies take
 * a scope or padding, a Composer and change flags, and emit UI: callbacks are remembered inside
 * replace groups, and layout nodes are built by hand, opened with startReusableNode and closed
 * with endNode. Variants 8 and 19 take dependencies, a registry and a playback context instead,
 * and return a value built from RxJava observables. Variants 18 and 21 to 28 hand off to private
 * render methods that read the same two fields. In every composable body, group starts, remembered
 * slots and node starts are balanced within the one call.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.List;

/**
 * Three-argument lambda whose body is selected by {@link #variant}; most variants emit composable content.
 */
public final class ComposableScreenLambda extends Lambda implements Function3 {
    /**
     * Chooses the body in invoke. Values 0 to 28 each have their own case, and any other value,
     * negatives included, falls through to the default success-screen body.
     */
    public final int variant;
    /**
     * First captured value. Its type depends on the variant, for example TextBlockData in variant
     * 0 and SuccessScreenState in the default body. Each case casts it without checking, so a
     * mismatched type throws ClassCastException the first time that variant is invoked.
     */
    public final Object primary;
    /**
     * Second captured value, usually the Function1 event sink that the remembered callbacks wrap.
     * Variant 17 reads it as a nullable Integer string resource id, variant 16 as a MutableState,
     * variant 18 as a DoneButtonState, and variants 8 and 19 as an extra argument to
     * PlaybackFlowFunction.
     */
    public final Object secondary;

    /**
     * Stores the three values with no checks. super(3) declares the arity, so the Kotlin runtime
     * treats the instance as a Function3.
     */
    public ComposableScreenLambda(int variant, Object p1, Object p2) {
        super(3);
        this.variant = variant;
        this.primary = p1;
        this.secondary = p2;
    }

    /**
     * Casts the three arguments to the types its variant expects and returns Unit for every
     * composable body; only variants 8 and 19 return a computed value. Argument types are not
     * checked before the casts, so a call with the wrong kinds of arguments for the variant fails
     * with ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                TextBlockData data = (TextBlockData) this.primary;
                // Only the caller's content padding is applied here; no fill or scroll modifier is
                // added to the block list.
                Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding);
                // The replace group wraps the remember block, so the remembered slot sits at the
                // same position on every recomposition of this body.
                composer.startReplaceGroup(-1633490746);
                Function1 onEvent = (Function1) this.secondary;
                // Non-short-circuit | makes both checks run on every composition, so each records
                // its value in its own slot and the slots stay in order. The handler is rebuilt
                // when the sink changes by equality or when a different data instance is supplied.
                boolean changed = composer.changed(onEvent) | composer.changedInstance(data);
                Object remembered = composer.rememberedValue();
                // getEmpty() is the sentinel returned for a slot that has never been written.
                // Comparing against it makes the first composition build the handler even when
                // neither input reports a change.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SectionAction(28, onEvent, data);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onBlockEvent = (Function1) remembered;
                composer.endReplaceGroup();
                // blockList receives the remembered SectionAction, not the raw sink, so the same
                // handler instance is passed on every recomposition until onEvent or data changes.
                TextBlockScreens.blockList(data.blocks, modifier, onBlockEvent, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                // The scope is only null-checked by getClass(), which throws NullPointerException
                // when it is null. The weight modifiers below are built directly rather than
                // through the scope.
                FloatWeightHolder scope = (FloatWeightHolder) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                scope.getClass();
                float weight = 0.5F;
                if (!(0.5F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each of the two buttons gets weight 0.5 with fill true, so they share the
                // available width equally. The weight is capped at Float.MAX_VALUE, so 0.5 passes
                // through unchanged.
                LayoutWeightElement element = new LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
                DialogDefaults role = DialogDefaults.DEFAULT_ROLE;
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) this.secondary;
                // Keyed only on the sink: the first button's click handler is ActionItem variant 9
                // wrapping onEvent.
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionItem(onEvent, 9);
                    composer.updateRememberedValue(remembered);
                }
                // The click action is built with false, the default role and the remembered
                // handler; the second button below is built the same way.
                DialogState firstAction = EffectHandlerFactory.clickAction(composer, false, role, (Function0) remembered);
                ConstantLambdaHolder firstVariant = ConstantLambdaHolder.STANDARD;
                ButtonStyle firstStyle = ButtonDefaults.secondaryStyle(composer);
                composer.startReplaceGroup(2010109741);
                WeightState state = (WeightState) this.primary;
                // When validation fails, the first button gets a DisabledReason whose text comes
                // from the resource that LoadingRow.messageRes(state) picks; otherwise it gets the
                // shared EnabledAction instance.
                boolean valid = state.validation.isValid();
                ButtonStatus enabled = EnabledAction.INSTANCE;
                ButtonStatus firstStatus = valid ? enabled : new DisabledReason(ComposeUtils.getStringResource(LoadingRow.messageRes(state), composer));
                composer.endReplaceGroup();
                // The first button uses the STANDARD variant, the secondary style and
                // PRIMARY_CONTENT as its content slot. The trailing integers are passed through to
                // BottomSheetLayout as its flag arguments.
                UiHelpers.BottomSheetLayout(firstAction, firstVariant, element, firstStatus, firstStyle, null, null, null, null, LayoutHelpers.PRIMARY_CONTENT, composer, 0, 6, 968);
                if (!(0.5F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The second weight reuses the same 0.5 value through the local weight variable,
                // giving the same half share as the first button.
                LayoutWeightElement secondElement = new LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                composer.startReplaceGroup(5004770);
                // This is a separate remember slot from the first button's. The two ActionItem
                // handlers, variants 9 and 10, are cached independently, although both depend only
                // on onEvent.
                boolean secondChanged = composer.changed(onEvent);
                Object secondRemembered = composer.rememberedValue();
                if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
                    secondRemembered = new ActionItem(onEvent, 10);
                    composer.updateRememberedValue(secondRemembered);
                }
                DialogState secondAction = EffectHandlerFactory.clickAction(composer, false, role, (Function0) secondRemembered);
                AppHelpers3Dummy secondVariant = new AppHelpers3Dummy(4);
                ButtonStyle secondStyle = ButtonDefaults.secondaryStyle(composer);
                composer.startReplaceGroup(2010140109);
                // This is the same validity test as for the first button with the branches
                // swapped, so both buttons are always enabled or disabled together.
                ButtonStatus secondStatus = !state.validation.isValid() ? new DisabledReason(ComposeUtils.getStringResource(LoadingRow.messageRes(state), composer)) : enabled;
                composer.endReplaceGroup();
                // Unlike the first button, the second adds a memoized slot built from ItemHolder
                // variant 1 over the state and uses SECONDARY_CONTENT as its content.
                UiHelpers.BottomSheetLayout(secondAction, secondVariant, secondElement, secondStatus, secondStyle, null, null, ComposableLambdas.rememberMemoized(-1735394558, new ItemHolder(state, 1), composer), null, LayoutHelpers.SECONDARY_CONTENT, composer, 100663296, 6, 712);
                return Unit.INSTANCE;
            }
            case 2: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The scope is not read. The chips from the ChipCache in primary go straight to
                // chipRow, with the secondary sink as its handler.
                ComposeHelpers3.chipRow(((ChipCache) this.primary).chips, (Function1) this.secondary, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Builds one layout node that fills the width. Its children are spaced by the
                // theme gap and aligned with the end bias, and the node is centred with
                // BIAS_CENTER.
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                ProcessorHubRef baseArrangement = LayoutSpecs.baseArrangement;
                FontWeight gap = AppTheme.dimensions(composer).gap;
                HorizontalBias end = ComponentDispatcher.BIAS_END;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutSpecs.spacedAlignedHorizontally(gap.value, end), ComponentDispatcher.BIAS_CENTER, composer, 0);
                long key = composer.compositeKey;
                // Folds the 64-bit composite key into an int by XORing its high half into its low
                // half. For key 0x0000000100000002 the hash is 2 ^ 1 = 3.
                int keyHash = (int) (key ^ (key >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
                // getClass() only null-checks the default policy; nothing in this body uses its
                // value.
                DefaultPolicyHolder.defaultPolicy.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode is paired with the endNode at the end of this case. Between
                // the two, a new node is created from the factory on first insertion, or the
                // existing node is reused on recomposition.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The node setters run in a fixed order: measure policy, composition locals, key
                // hash, then the materialized modifier. updaterSet applies each value through the
                // ComposeUiNode setter it is given.
                ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when the remembered hash differs,
                // so an ordinary recomposition with the same key makes no setter call.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1303601789);
                // The leading slot is optional. When primary is null nothing is emitted, but the
                // replace group still opens and closes, so the group structure is the same either
                // way.
                Function2 leading = (Function2) this.primary;
                if (leading != null) {
                    leading.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                // The secondary content is required and is invoked with change flags 0 after the
                // leading slot, making it the last child of the node.
                Integer integer = 0;
                ((ComposableLambda) this.secondary).invoke(composer, integer);
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 4: {
                SurfaceModel model = (SurfaceModel) p1;
                Composer composer = (Composer) p2;
                // In the change-flag protocol, bits 1 to 3 describe the model argument. When the
                // caller leaves them at 0, the model is compared here: changedInstance is used
                // when bit 3 (value 8) is set, otherwise changed. The result adds 4 if the model
                // changed or 2 if it is the same.
                int flags = ((Number) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2;
                }
                // Recomposition is skipped only when the masked flags equal 18: bit 0 clear (not
                // forced), bit 1 set (argument same) and the caller's bit 16 set. For example,
                // flags 16 with an unchanged model become 18 and can skip, while a changed model
                // gives 20, which masks to 16 and recomposes.
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    InteractivityTabPresenter presenter = (InteractivityTabPresenter) this.primary;
                    boolean changed = composer.changedInstance(presenter);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Wraps presenter.onViewEvent as a bound function reference. The name and
                        // descriptor strings are the method's reflection metadata. The wrapper is
                        // rebuilt only when a different presenter instance is supplied.
                        remembered = new EventHandlerTask(1, presenter, InteractivityTabPresenter.class, "onViewEvent", "onViewEvent(Lcom/spotify/s4p/interactpage/domain/InteractPageViewEvent;)V", 0, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ViewEventHandler handler = (ViewEventHandler) remembered;
                    composer.endReplaceGroup();
                    // flags & 0xe forwards the model's change bits already computed above, so
                    // interactContent does not compare the model again. The secondary lambda is
                    // wrapped in ComposableWrapper variant 17 and memoized under its own key.
                    ViewAdapter.interactContent(model, (Function1) handler, null, ComposableLambdas.rememberMemoized(644372175, new ComposableWrapper((ComposableLambda) this.secondary, 17), composer), composer, flags & 0xe | 0xc00);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                StatSource source = (StatSource) this.primary;
                // The resource text is formatted with an empty argument array. %% becomes %, text
                // without specifiers comes back unchanged, and a specifier such as %s would throw
                // MissingFormatArgumentException.
                String label = String.format(ComposeUtils.getStringResource(source.labelRes, composer), Arrays.copyOf(new Object[0], 0));
                Function1 onClick = (Function1) this.secondary;
                // The text is clickable only when a handler exists and the source allows it. A
                // null handler disables clicking whatever source.clickable says.
                boolean clickable = onClick != null && source.clickable;
                TextStyle body = AppTheme.typography(composer).body;
                ColorScheme colors = AppTheme.colors(composer).content;
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The trailing slot captures both the handler and the scope through SlotLambda
                // variant 14, and is memoized under its own key.
                ComposableLambda trailing = ComposableLambdas.rememberMemoized(-737858113, new SlotLambda(14, onClick, scope), composer);
                UiHelpers.InlineIconText(label, body, colors.primary, modifier, trailing, clickable, 2, 2, 0L, composer, 14180352, 256);
                return Unit.INSTANCE;
            }
            case 6: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) this.secondary;
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // ListItems2 variant 24 adapts the sink for the sheet. Only a change of
                    // onEvent rebuilds it, because the sheet model is passed to show directly.
                    remembered = new ListItems2(onEvent, 24);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onSheetEvent = (Function1) remembered;
                composer.endReplaceGroup();
                SheetScreens.show((SheetModel) this.primary, null, onSheetEvent, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                // The Throwable argument is not read, so the error state looks the same for any
                // failure. Only retry is wired, to the presenter and the sink.
                Throwable error = (Throwable) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                composer.startReplaceGroup(-1633490746);
                Presenter presenter = (Presenter) this.primary;
                boolean presenterChanged = composer.changedInstance(presenter);
                Function1 onEvent = (Function1) this.secondary;
                // The retry handler, PresenterEventLambda variant 2, is rebuilt when either the
                // presenter instance or the sink changes. | makes both checks run on every
                // composition.
                boolean changed = presenterChanged | composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new PresenterEventLambda(presenter, onEvent, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onRetry = (Function0) remembered;
                composer.endReplaceGroup();
                CommentsComposables.errorState(onRetry, null, 0L, null, null, null, composer, 0, 62);
                return Unit.INSTANCE;
            }
            case 8: {
                Dependencies dependencies = (Dependencies) p1;
                ServiceRegistry registry = (ServiceRegistry) p2;
                PlaybackContext context = (PlaybackContext) p3;
                // This body does not compose. The player's progress state is exposed as a
                // StateFlow, converted to an observable, and consecutive duplicate values are
                // dropped before mapping.
                DrmSession progress = dependencies.state().player().progress;
                // PlaybackFlowFunction variant 0 maps each distinct progress value using the
                // context, the dependencies, the registry and both captured helpers. The mapped
                // observable is converted back through fromObservable and returned as this call's
                // result.
                return UiHelpers5.fromObservable(UiHelpers5.toObservable(kotlinx.coroutines.flow.FlowKt.asStateFlow(progress)).distinctUntilChanged().map(new PlaybackFlowFunction(context, dependencies, (ServiceDependency) this.primary, (ProfileInstallerHelper) this.secondary, registry, 0)));
            }
            case 9: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The width is filled first and the padding applied after, so the padding insets
                // the list inside the full-width bounds.
                Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), padding);
                composer.startReplaceGroup(-1633490746);
                SearchResult result = (SearchResult) this.primary;
                boolean resultChanged = composer.changedInstance(result);
                Function1 onEvent = (Function1) this.secondary;
                boolean changed = resultChanged | composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // DispatchLambda3 variant 15 binds the search result to the sink. It is keyed
                    // on both, so a new result instance or a new sink rebuilds it.
                    remembered = new DispatchLambda3(15, result, onEvent);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onResultEvent = (Function1) remembered;
                composer.endReplaceGroup();
                // Only the modifier and the remembered handler are supplied; every other parameter
                // of resultList is passed as null, false or its default.
                UiHelpers5.resultList(modifier, null, null, null, null, null, false, null, onResultEvent, composer, 0, 510);
                return Unit.INSTANCE;
            }
            case 10: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The outer box-policy node fills the screen, takes the end inset and then the
                // scaffold padding. It holds the optional prompt and the scrolling content node.
                Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(ThemeUtils.endInset(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), padding);
                BoxPolicy boxPolicy = LayoutPolicies.boxPolicy(ComponentDispatcher.BIAS_TOP_START, false);
                long key = composer.compositeKey;
                int keyHash = (int) (key ^ (key >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
                DefaultPolicyHolder.defaultPolicy.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridge.updaterSet(boxPolicy, composer, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridge.updaterSet(locals, composer, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeBridge.updaterSet(materialized, composer, setModifier);
                composer.startReplaceGroup(495194350);
                PayoutState state = (PayoutState) this.primary;
                int promptState = state.promptState;
                Function1 onEvent = (Function1) this.secondary;
                // A non-zero promptState shows the confirmation prompt. Zero skips it, but the
                // surrounding replace group still opens and closes so the slots after it keep
                // their positions.
                if (promptState != 0) {
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Confirm and dismiss are ActionRunner4 variants 17 and 18 over the same
                        // sink, each cached in its own remembered slot.
                        remembered = new ActionRunner4(onEvent, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    boolean dismissChanged = BitUtils.rememberChanged(5004770, composer, onEvent, false);
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                        dismissRemembered = new ActionRunner4(onEvent, 18);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismiss = (Function0) dismissRemembered;
                    composer.endReplaceGroup();
                    AppHelpers.confirmationPrompt(onConfirm, onDismiss, composer, 0);
                }
                composer.endReplaceGroup();
                // The content node fills the size, scrolls vertically with a remembered scroll
                // state, and is padded by the theme's huge spacing.
                Modifier columnModifier = app.core.ComposeBridge.padding(AppHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppHelpers.rememberEmptyScrollState(composer), 14), AppTheme.dimensions(composer).spacing.huge);
                ProcessorHubRef baseArrangement = LayoutSpecs.baseArrangement;
                Shapes spacing = AppTheme.dimensions(composer).spacing;
                VerticalBias top = ComponentDispatcher.BIAS_TOP;
                // Children are spaced by the large spacing and aligned with the top bias. The
                // factory and setters fetched for the outer node are reused for this nested node.
                MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(LayoutSpecs.spacedAlignedVertically(spacing.large, top), ComponentDispatcher.WEIGHT_MIN, composer, 0);
                long columnKey = composer.compositeKey;
                int columnKeyHash = (int) (columnKey ^ (columnKey >>> 32));
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = DrawingUtils.composedModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
                ComposeBridge.updaterSet(columnLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(columnMaterialized, composer, setModifier);
                Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.payouts_confirmation_title, composer), titleModifier, AppTheme.typography(composer).headline, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2024);
                String subtitle = ComposeUtils.getStringResource(R.string.payouts_confirmation_subtitle, composer);
                TextStyle body = AppTheme.typography(composer).body;
                ColorScheme colors = AppTheme.colors(composer).content;
                IndexKey3 alignment = new IndexKey3(3);
                ButtonComponent.text(subtitle, null, body, colors.secondary, alignment, 0, false, null, 0, null, composer, 0, 0, 2018);
                EpisodeKey account = state.account;
                // Account fields are read null-safely, so a missing account passes three nulls to
                // accountSummary.
                SampleParser.accountSummary(account != null ? account.label : null, account != null ? account.value : null, account != null ? account.detail : null, null, composer, 0);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A spacer with weight 1 and fill true takes the leftover height, which pushes the
                // bottom bar to the end of the content node.
                TermsStatus.spacer(composer, new LayoutWeightElement(1.0F, true));
                // The bottom bar content is SlotLambda variant 26 over the state and sink, so its
                // buttons can read the same payout state.
                Tabs.bottomBar(4, ComposableLambdas.rememberMemoized(-1069234756, new SlotLambda(26, state, onEvent), composer), composer, 54);
                // The two endNode calls close the content node and then the outer node, in reverse
                // order of their starts.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 11: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Padding comes before verticalScroll in the chain, so the scaffold padding stays
                // outside the scrolled area.
                Modifier modifier = AppHelpers.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding), AppHelpers.rememberEmptyScrollState(composer), 14);
                EventUi event = (EventUi) this.primary;
                // eventScreen takes its arguments as flags, composer, handler, modifier, model,
                // unlike the model-first order of the other callees here; flags are passed as 0.
                UiComponents.eventScreen(0, composer, (Function1) this.secondary, modifier, event);
                return Unit.INSTANCE;
            }
            case 12: {
                PodcastHeaderWrapper header = (PodcastHeaderWrapper) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                if ((flags & 6) == 0) {
                    // Only equality comparison is used here. Unlike variant 4, there is no bit-3
                    // path to identity comparison.
                    flags |= composer.changed(header) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the header's change bits (flags & 0xe) are forwarded, together with the
                    // content lambda from primary and the handler from secondary.
                    ComposeUiHelpers.podcastHeader(header, (ComposableLambda) this.primary, (Function1) this.secondary, null, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ChartItemsCollection items = (ChartItemsCollection) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(items) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    Function1 onEvent = (Function1) this.secondary;
                    boolean eventChanged = composer.changed(onEvent);
                    ChartItemsCollection selected = (ChartItemsCollection) this.primary;
                    // The item handler depends on both the sink and the selected collection in
                    // primary, so a change to either rebuilds ListItems3.
                    boolean changed = eventChanged | composer.changed(selected);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ListItems3(onEvent, selected);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onItemEvent = (Function1) remembered;
                    // The action callback has its own remembered slot, decided by the result of
                    // BitUtils.rememberChanged on the sink together with the empty-sentinel test.
                    // It is ActionDispatcher5 variant 0.
                    boolean actionChanged = BitUtils.rememberChanged(5004770, composer, onEvent, false);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionChanged || actionRemembered == Composer.Companion.getEmpty()) {
                        actionRemembered = new ActionDispatcher5(onEvent, 0);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    Function0 onAction = (Function0) actionRemembered;
                    composer.endReplaceGroup();
                    // The list receives its argument's change bits from flags & 0xe, so the
                    // comparison made above is not repeated.
                    SearchResults.itemList(items, onItemEvent, onAction, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The scope is not read. The picker gets weight 1 with fill false, so it takes a
                // share of the space without being forced to fill it.
                BoxHolder scope = (BoxHolder) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                ComposableLambda content = ThemeColorsHolder.CONTENT;
                ThemeColors colors = (ThemeColors) this.secondary;
                // The picker uses the model in primary, the shared ThemeColorsHolder content and
                // the ThemeColors in secondary, and is passed true for one of its flags.
                DatePickerState.picker((DatePickerModel) this.primary, element, null, content, null, true, colors, composer, 199680, 20);
                return Unit.INSTANCE;
            }
            case 15: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The button appears only when showAction is true. When it is false no group is
                // opened at all and this case emits nothing.
                if (((ExtraState) this.primary).showAction) {
                    composer.startReplaceGroup(5004770);
                    Function1 onEvent = (Function1) this.secondary;
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // ActionDispatcher5 variant 20 wraps the sink and is rebuilt only when
                        // onEvent changes.
                        remembered = new ActionDispatcher5(onEvent, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    AnnotationBase.actionButton(0, composer, onClick, null);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                // This skip test ignores the argument. 0x11 masks bits 0 and 4, so flags 16 can
                // skip when the composer allows it, while flags 17 (forced) always recomposes.
                if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the MutableState value during composition subscribes this scope, so
                    // assigning a new value recomposes the text.
                    String value = (String) ((MutableState) this.primary).getValue();
                    TextStyle label = AppTheme.typography(composer).label;
                    Modifier modifier = app.core.ComposeBridge.wrapContentWidth(Modifier.Companion, null, 3);
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // Remembered once with no key. The StateUpdater variant 5 over secondary is
                    // built on first composition and reused afterwards, even if this instance is
                    // later given a different state.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdater((MutableState) this.secondary, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The text is made clickable through a wrapContentWidth modifier, so the touch
                    // area matches the text width rather than the parent's.
                    ButtonComponent.text(value, app.core.ComposeBridge.clickable(modifier, false, null, null, onClick, 15), label, 0L, new IndexKey3(6), 0, false, null, 0, null, composer, 0, 0, 2024);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                EditorScope scope = (EditorScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // The group surrounds the optional custom content, so whether or not it is present
                // the slot structure around it stays the same.
                composer.startReplaceGroup(-424290225);
                ComposableLambda content = (ComposableLambda) this.primary;
                Unit shown;
                // shown stays null only when no custom content was given. After the content is
                // invoked, Unit marks that the fallback text must not render.
                if (content == null) {
                    shown = null;
                } else {
                    content.invoke(scope, composer, Integer.valueOf(flags & 0xe));
                    shown = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
                if (shown == null) {
                    // Fallback path: the Integer in secondary is a string resource id. When both
                    // the content and the id are null, this case renders nothing.
                    Number number = (Integer) this.secondary;
                    if (number != null) {
                        String text = ComposeUtils.getStringResource(number.intValue(), composer);
                        TextStyle body = AppTheme.typography(composer).body;
                        ColorScheme colors = AppTheme.colors(composer).content;
                        IndexKey3 overflow = new IndexKey3(3);
                        // The fallback text uses the body style in the secondary content colour,
                        // is passed 2 for one of its parameters, and carries the IndexKey3 variant
                        // 3 value.
                        ButtonComponent.text(text, null, body, colors.secondary, null, 2, false, overflow, 0, null, composer, 0, 0, 1714);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Delegates to renderDoneButton, which reads primary as a MutableState and
                // secondary as a DoneButtonState.
                return renderDoneButton((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
            case 19: {
                Dependencies dependencies = (Dependencies) p1;
                ServiceRegistry registry = (ServiceRegistry) p2;
                PlaybackContext context = (PlaybackContext) p3;
                // Registry events and player progress are both adapted from StateFlows to
                // observables.
                DrmSession events = registry.state().events;
                Observable observable = UiHelpers5.toObservable(kotlinx.coroutines.flow.FlowKt.asStateFlow(events));
                DrmSession progress = dependencies.state().player().progress;
                // combineLatest first emits once both sources have emitted, then again on each
                // later emission from either, merging them with EmptyMessage.DEFAULT. Progress
                // duplicates are filtered with the KIND_8 comparer first. switchMap disposes the
                // previous inner stream whenever a new combination arrives, so only the latest
                // PlaybackFlowFunction variant 1 stream feeds the returned value.
                return UiHelpers5.fromObservable(Observable.combineLatest(observable, UiHelpers5.toObservable(kotlinx.coroutines.flow.FlowKt.asStateFlow(progress)).distinctUntilChanged(VariantHandler.KIND_8), EmptyMessage.DEFAULT).switchMap(new PlaybackFlowFunction(context, dependencies, (ServiceDependency) this.primary, (VariantHandler2) this.secondary, registry, 1)));
            }
            case 20: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                // Only the padding's change bits are kept; the bits for later parameters are
                // cleared before being passed to screenContent.
                int flags = ((Number) p3).intValue() & 0xe;
                ListItems.screenContent(padding, (Function0) this.primary, (Function1) this.secondary, null, composer, flags);
                return Unit.INSTANCE;
            }
            // Variants 21 to 28 keep their bodies in private methods that read primary and
            // secondary themselves. The casts here fix the argument types each method expects.
            case 21:
                return renderStatus((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
            case 22:
                return renderTitle((VariantSet) p1, (Composer) p2, ((Number) p3).intValue());
            case 23:
                return renderLegalLinks((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
            case 24:
                return renderTermsOfService((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
            case 25:
                return renderSettings((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
            case 26:
                return renderBarChart((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
            case 27:
                return renderPodcastCards((String) p1, (Composer) p2, ((Number) p3).intValue());
            case 28:
                return renderDialogText((EditorScope) p1, (Composer) p2, ((Number) p3).intValue());
            // Every variant outside 0 to 28 renders the success screen. primary must be a
            // SuccessScreenState and secondary the Function1 sink.
            default: {
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                Modifier base = Modifier.Companion;
                Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(base, padding);
                // The outer box node takes only the scaffold padding and holds one scrolling
                // content node, which in turn holds the row of cards.
                BoxPolicy boxPolicy = LayoutPolicies.boxPolicy(ComponentDispatcher.BIAS_TOP_START, false);
                long key = composer.compositeKey;
                int keyHash = (int) (key ^ (key >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
                DefaultPolicyHolder.defaultPolicy.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridge.updaterSet(boxPolicy, composer, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridge.updaterSet(locals, composer, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeBridge.updaterSet(materialized, composer, setModifier);
                // The content node fills the size, scrolls vertically and is padded by the medium
                // spacing. Its factory and setters are reused from the outer node.
                Modifier columnModifier = app.core.ComposeBridge.padding(AppHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F), AppHelpers.rememberEmptyScrollState(composer), 14), AppTheme.dimensions(composer).spacing.medium);
                HorizontalBias start = ComponentDispatcher.WEIGHT_MIN;
                MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(LayoutSpecs.centerArrangement, start, composer, 0);
                long columnKey = composer.compositeKey;
                int columnKeyHash = (int) (columnKey ^ (columnKey >>> 32));
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = DrawingUtils.composedModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
                ComposeBridge.updaterSet(columnLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(columnMaterialized, composer, setModifier);
                SuccessScreenState state = (SuccessScreenState) this.primary;
                ComposeUiHelpers status = state.status;
                // Status branches: SuccessState and EmptyState each show an error message with
                // their own ClickCallback (10 and 11) and flag values. LoadingState7 and
                // ErrorState show nothing, and any other status throws.
                boolean success = Intrinsics.areEqual(status, SuccessState.INSTANCE);
                ErrorState error = ErrorState.INSTANCE;
                Function1 onEvent = (Function1) this.secondary;
                if (success) {
                    // Each branch opens its own keyed replace group, so a status change replaces
                    // the previous branch's slots instead of reusing them.
                    composer.startReplaceGroup(620584610);
                    String message = ComposeUtils.getStringResource(R.string.no_show_error_message, composer);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallback(onEvent, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    OptionsSheet.errorMessage(0, 6, null, message, composer, onClick, null);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(status, EmptyState.INSTANCE)) {
                    composer.startReplaceGroup(620798727);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallback(onEvent, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    OptionsSheet.errorMessage(0, 14, null, null, composer, onClick, null);
                    composer.endReplaceGroup();
                } else {
                    // An unrecognised status raises an exception during composition rather than
                    // rendering a blank area.
                    if (!Intrinsics.areEqual(status, LoadingState7.INSTANCE) && !Intrinsics.areEqual(status, error)) {
                        throw TypeFactoryError.unexpectedBranch(1821132550, composer, false);
                    }
                    composer.startReplaceGroup(620940397);
                    composer.endReplaceGroup();
                }
                // Only the top edge of the title padding gets a non-zero value, the small spacing.
                Modifier titleModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimensions(composer).spacing.small, 0.0F, 0.0F, 13);
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.success_title, composer), titleModifier, AppTheme.typography(composer).headline, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040);
                // An extraSmall spacer separates the title from the subtitle, and a medium one the
                // subtitle from the summary card.
                TermsStatus.spacer(composer, app.core.ComposeBridge.height(base, AppTheme.dimensions(composer).spacing.extraSmall));
                Modifier subtitleModifier = app.core.ComposeBridge.padding(base, 0.0F, 0.0F, 0.0F, AppTheme.dimensions(composer).spacing.small, 7);
                // The subtitle resource is formatted with the show name as its only argument and
                // rendered as annotated text in the secondary content colour.
                ButtonComponent.annotatedText(UiHelpers.formatHtmlResource(R.string.success_subtitle, new Object[]{state.showName}, composer), subtitleModifier, AppTheme.typography(composer).body, AppTheme.colors(composer).content.secondary, null, null, 0, false, null, 0, null, null, composer, 0, 0, 4080);
                TermsStatus.spacer(composer, app.core.ComposeBridge.height(base, AppTheme.dimensions(composer).spacing.medium));
                String headerSubtitle = state.headerSubtitle;
                // The summary card shows the header title, subtitle and image taken from the
                // state.
                OptionsSheet.summaryCard(state.headerTitle, headerSubtitle, state.headerImage, null, composer, 0);
                TermsStatus.spacer(composer, app.core.ComposeBridge.height(base, AppTheme.dimensions(composer).spacing.extraSmall));
                Modifier nextModifier = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimensions(composer).spacing.small, 1, base);
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.whats_next, composer), nextModifier, AppTheme.typography(composer).title, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040);
                Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
                Modifier cardsModifier = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimensions(composer).spacing.extraSmall, 1, fullWidth);
                // The cards node fills the width and spaces its children by the extraSmall
                // spacing, reusing the outer node's factory and setters.
                MeasurePolicy cardsPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.extraSmall), start, composer, 0);
                long cardsKey = composer.compositeKey;
                int cardsKeyHash = (int) (cardsKey ^ (cardsKey >>> 32));
                CompositionLocalMap cardsLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardsMaterialized = DrawingUtils.composedModifier(composer, cardsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(cardsPolicy, composer, setMeasurePolicy);
                ComposeBridge.updaterSet(cardsLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardsKeyHash)) {
                    ComposeBridge.applyKeyHash(cardsKeyHash, composer, cardsKeyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(cardsMaterialized, composer, setModifier);
                composer.startReplaceGroup(1483644878);
                // The payouts card appears only when payouts are available; the invite and
                // add-podcast cards are always shown.
                if (state.payoutsAvailable) {
                    String payoutsTitle = ComposeUtils.getStringResource(R.string.payouts_title, composer);
                    String payoutsSubtitle = ComposeUtils.getStringResource(R.string.payouts_subtitle, composer);
                    // The button label reuses the payouts title resource rather than a separate
                    // button string.
                    String payoutsButton = ComposeUtils.getStringResource(R.string.payouts_title, composer);
                    String payoutsDescription = ComposeUtils.getStringResource(R.string.payouts_button_accessibility, composer);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallback(onEvent, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    // Each card's action is a dialog state built from its accessibility
                    // description and its remembered ClickCallback, here variant 12.
                    OptionsSheet.actionCard(payoutsTitle, payoutsSubtitle, payoutsButton, BitUtils.dialogState(composer, false, payoutsDescription, (Function0) remembered), null, composer, 0);
                }
                composer.endReplaceGroup();
                String inviteTitle = ComposeUtils.getStringResource(R.string.invite_your_team_title, composer);
                String inviteSubtitle = ComposeUtils.getStringResource(R.string.invite_your_team_subtitle, composer);
                String inviteButton = ComposeUtils.getStringResource(R.string.invite_team, composer);
                String inviteDescription = ComposeUtils.getStringResource(R.string.invite_team_button_accessibility, composer);
                composer.startReplaceGroup(-1633490746);
                // The invite handler captures the whole state, so it is keyed on the state as well
                // as the sink. ActionRunner variant 17 builds it.
                boolean inviteChanged = composer.changed(onEvent) | composer.changed(state);
                Object inviteRemembered = composer.rememberedValue();
                if (inviteChanged || inviteRemembered == Composer.Companion.getEmpty()) {
                    inviteRemembered = new ActionRunner(17, onEvent, state);
                    composer.updateRememberedValue(inviteRemembered);
                }
                OptionsSheet.actionCard(inviteTitle, inviteSubtitle, inviteButton, BitUtils.dialogState(composer, false, inviteDescription, (Function0) inviteRemembered), null, composer, 0);
                String addTitle = ComposeUtils.getStringResource(R.string.add_another_podcast_title, composer);
                String addSubtitle = ComposeUtils.getStringResource(R.string.add_another_podcast_subtitle, composer);
                String addButton = ComposeUtils.getStringResource(R.string.add_podcast, composer);
                String addDescription = ComposeUtils.getStringResource(R.string.add_podcast_button_accessibility, composer);
                composer.startReplaceGroup(5004770);
                boolean addChanged = composer.changed(onEvent);
                Object addRemembered = composer.rememberedValue();
                if (addChanged || addRemembered == Composer.Companion.getEmpty()) {
                    // The add-podcast card uses ClickCallback variant 13, and the done button
                    // below uses variant 14, each in its own slot keyed on the sink.
                    addRemembered = new ClickCallback(onEvent, 13);
                    composer.updateRememberedValue(addRemembered);
                }
                OptionsSheet.actionCard(addTitle, addSubtitle, addButton, BitUtils.dialogState(composer, false, addDescription, (Function0) addRemembered), null, composer, 0);
                // Closes the cards node. The spacer and bottom actions below belong to the content
                // node.
                composer.endNode();
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weight-1 spacer takes the leftover height, which pushes the bottom actions
                // to the end of the content.
                TermsStatus.spacer(composer, new LayoutWeightElement(1.0F, true));
                composer.startReplaceGroup(5004770);
                boolean doneChanged = composer.changed(onEvent);
                Object doneRemembered = composer.rememberedValue();
                if (doneChanged || doneRemembered == Composer.Companion.getEmpty()) {
                    doneRemembered = new ClickCallback(onEvent, 14);
                    composer.updateRememberedValue(doneRemembered);
                }
                Function0 onDone = (Function0) doneRemembered;
                composer.endReplaceGroup();
                // The bottom actions receive true only when the status is ErrorState, and false
                // for every other status.
                OptionsSheet.bottomActions(onDone, Intrinsics.areEqual(state.status, error), composer, 0);
                ThemeUtils.bottomInsetSpacer(null, composer, 0);
                // The two endNode calls close the content node and then the outer box node.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Emits one full-width node holding a single button. Its click updates the primary
     * MutableState through StateUpdater variant 8, and its content is ContentLambda19 variant 6
     * over the button state.
     */
    private final Object renderDoneButton(ColumnScope scope, Composer composer, int flags) {
        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        VerticalBias center = ComponentDispatcher.BIAS_CENTER;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutSpecs.topArrangement, center, composer, 0);
        long key = composer.compositeKey;
        int keyHash = (int) (key ^ (key >>> 32));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
        DefaultPolicyHolder.defaultPolicy.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        String doneDescription = ComposeUtils.getStringResource(R.string.done_button_content_description, composer);
        composer.startReplaceGroup(5004770);
        MutableState enabled = (MutableState) this.primary;
        // changedInstance compares by identity, so the handler is rebuilt only when a different
        // MutableState object is supplied, not when its value changes.
        boolean changed = composer.changedInstance(enabled);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new StateUpdater(enabled, 8);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        DialogState action = new DialogState(doneDescription, onClick);
        composer.startReplaceGroup(1205340459);
        DoneButtonState buttonState = (DoneButtonState) this.secondary;
        // Only a PendingStatus disables the button, with the done-button reason text. Any other
        // status, including null, for which instanceof is false, enables it.
        ButtonStatus status = buttonState.status instanceof PendingStatus ? new DisabledReason(ComposeUtils.getStringResource(R.string.done_button_disabled_reason, composer)) : EnabledAction.INSTANCE;
        composer.endReplaceGroup();
        UiHelpers.RowContent(action, null, status, null, null, ComposableLambdas.rememberMemoized(-423934591, new ContentLambda19(6, buttonState), composer), ContentSlots.DEFAULT_BLOCK, composer, 12779520, 90);
        // Closes the node opened above. The flags parameter is never read in this method.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Renders a status row from the TabState's status and title, with secondary as its click
     * action. The modifier and flags parameters are not read.
     */
    private final Object renderStatus(Modifier modifier, Composer composer, int flags) {
        TabState tab = (TabState) this.primary;
        ConsentHelpers.statusRow(tab.status, tab.title, (Function0) this.secondary, null, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Applies the same skip test as variant 4 to the list argument. Otherwise it renders a section
     * list with secondary as the item handler.
     */
    private final Object renderTitle(VariantSet items, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2;
        }
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            // The header is a memoized TextLambda variant 29 over the title string in primary; the
            // same title is also passed to SectionList.
            ComposableLambda header = ComposableLambdas.rememberMemoized(97455248, new TextLambda(title = (String) this.primary, 29), composer);
            int style = BottomSheetDefaults.DEFAULT_STYLE;
            AnimatorUtils.SectionList(items, null, title, (Function1) this.secondary, null, header, composer, 0x30008 | (flags & 0xe), 18);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the links row from the model in primary, with secondary passed as a Function0. The
     * modifier and flags parameters are not read.
     */
    private final Object renderLegalLinks(Modifier modifier, Composer composer, int flags) {
        LegalLinks.linksRow(((LegalLinksModel) this.primary).links, (Function0) this.secondary, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Builds the terms-of-service screen. It remembers editable UI state seeded from the
     * TermsState and shows an error banner when that state is ERROR. It then lays out a weighted
     * content node with the title, linked description and checkboxes, followed by the accept
     * button below it.
     */
    private final Object renderTermsOfService(PaddingValues padding, Composer composer, int flags) {
        composer.startReplaceGroup(5004770);
        TermsState termsState = (TermsState) this.primary;
        boolean termsChanged = composer.changed(termsState);
        Object remembered = composer.rememberedValue();
        VariantHandler emptySentinel = Composer.Companion.getEmpty();
        if (termsChanged || remembered == emptySentinel) {
            // The UI state is rebuilt whenever changed() reports a different TermsState, replacing
            // any local status or checkbox values with the incoming ones. Otherwise the remembered
            // mutable states persist across recompositions.
            remembered = new TermsUiState(ViewAdapter.mutableStateOf(termsState.status), ViewAdapter.mutableStateOf(termsState.termsAccepted), ViewAdapter.mutableStateOf(termsState.optionalAccepted));
            composer.updateRememberedValue(remembered);
        }
        TermsUiState uiState = (TermsUiState) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-361108490);
        // The status is read from the remembered UI state, not from termsState, so a local update
        // to it hides or shows the banner without a new TermsState.
        if ((TermsStatusKind) uiState.status.getValue() == TermsStatusKind.ERROR) {
            boolean retryEnabled = termsState.retryEnabled;
            boolean loading = uiState.isLoading();
            composer.startReplaceGroup(5004770);
            boolean stateChanged = composer.changedInstance(uiState);
            Object retryRemembered = composer.rememberedValue();
            if (stateChanged || retryRemembered == emptySentinel) {
                // TermsRetryLambda variant 1 receives the UI state and is rebuilt only when a
                // different UI state instance is remembered.
                retryRemembered = new TermsRetryLambda(uiState, 1);
                composer.updateRememberedValue(retryRemembered);
            }
            Function0 onRetry = (Function0) retryRemembered;
            composer.endReplaceGroup();
            // The banner receives the sink, the retry-enabled flag from termsState and the loading
            // flag from the UI state.
            TermsStatus.errorBanner((Function1) this.secondary, retryEnabled, loading, onRetry, composer, 0);
        }
        composer.endReplaceGroup();
        Modifier base = Modifier.Companion;
        // The outer node fills the size, takes the end inset, applies the scaffold padding and
        // scrolls vertically as a whole.
        Modifier modifier = AppHelpers.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(ThemeUtils.endInset(androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F)), padding), AppHelpers.rememberEmptyScrollState(composer), 14);
        HorizontalBias horizontalBias = ComponentDispatcher.WEIGHT_ZERO;
        VerticalArrangement arrangement = LayoutSpecs.centerArrangement;
        MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(arrangement, horizontalBias, composer, 0);
        long key = composer.compositeKey;
        int keyHash = (int) (key ^ (key >>> 32));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
        DefaultPolicyHolder.defaultPolicy.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeBridge.updaterSet(locals, composer, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeBridge.updaterSet(materialized, composer, setModifier);
        if (!(0.75F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // The content node takes weight 0.75 with fill true inside the outer node, padded by the
        // medium spacing.
        Modifier contentModifier = app.core.ComposeBridge.padding(new LayoutWeightElement(0.75F, true), AppTheme.dimensions(composer).spacing.medium);
        MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(arrangement, horizontalBias, composer, 0);
        long contentKey = composer.compositeKey;
        int contentKeyHash = (int) (contentKey ^ (contentKey >>> 32));
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Modifier contentMaterialized = DrawingUtils.composedModifier(composer, contentModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeBridge.updaterSet(contentPolicy, composer, setMeasurePolicy);
        ComposeBridge.updaterSet(contentLocals, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
            ComposeBridge.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
        }
        ComposeBridge.updaterSet(contentMaterialized, composer, setModifier);
        composer.startReplaceGroup(1202136238);
        // The title resource depends on nonUs. Each branch reads its string under its own key, so
        // the two resources never share a slot.
        String title = termsState.nonUs ? BitUtils.stringResourceKeyed(composer, 1403477359, R.string.terms_of_service_title_non_us, composer, false) : BitUtils.stringResourceKeyed(composer, 1403551635, R.string.terms_of_service_title_us, composer, false);
        composer.endReplaceGroup();
        TextStyle headline = AppTheme.typography(composer).headline;
        Shapes topSpacing = AppTheme.dimensions(composer).spacing;
        Shapes bottomSpacing = AppTheme.dimensions(composer).spacing;
        ButtonComponent.text(title, app.core.ComposeBridge.padding(base, 0.0F, topSpacing.small, 0.0F, bottomSpacing.extraSmall, 5), headline, 0L, new IndexKey3(3), 0, false, null, 0, null, composer, 0, 0, 2024);
        composer.startReplaceGroup(5004770);
        Function1 onEvent = (Function1) this.secondary;
        boolean eventChanged = composer.changed(onEvent);
        Object linkRemembered = composer.rememberedValue();
        if (eventChanged || linkRemembered == emptySentinel) {
            // CallbackAdapter variant 18 wraps the sink for the link click and is rebuilt only
            // when onEvent changes.
            linkRemembered = new CallbackAdapter(onEvent, 18);
            composer.updateRememberedValue(linkRemembered);
        }
        Function0 onLinkClick = (Function0) linkRemembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1308769275);
        boolean nonUs = termsState.nonUs;
        // The same nonUs flag picks the description resource. Both choices take the link text as
        // their single format argument.
        int descriptionRes = nonUs ? R.string.terms_of_service_description_non_us : R.string.terms_of_service_description;
        Object[] formatArgs = new Object[1];
        String linkText = ComposeUtils.getStringResource(R.string.terms_of_service_hyper_link_text, composer);
        formatArgs[0] = linkText;
        String description = ComposeUtils.getFormattedString(descriptionRes, formatArgs, composer);
        // Finds the link text inside the formatted description so it can be styled and annotated.
        // For description "Read the Terms now" and link text "Terms", linkStart is 9 and linkEnd 9
        // + 5 = 14, giving prefix "Read the ", link "Terms" and suffix " now".
        int linkStart = StringUtils.indexOf(description, linkText, 0, false, 6);
        int linkEnd = linkText.length() + linkStart;
        TextDecor decoration = TextDecor.LINK;
        ColorScheme linkColors = AppTheme.colors(composer).content;
        // The span style sets only the secondary content colour and the LINK text decoration; its
        // other arguments are left at defaults.
        SpanStyleSpec linkStyle = new SpanStyleSpec(linkColors.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61438);
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
        composer.startReplaceGroup(698167160);
        // A negative index means the link text is absent. In that case the whole description is
        // added as plain text with no link annotation.
        if (linkStart >= 0) {
            builder.appendSequence(description.subSequence(0, linkStart));
            composer.startReplaceGroup(5004770);
            boolean clickChanged = composer.changed(onLinkClick);
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged || clickRemembered == emptySentinel) {
                clickRemembered = new LinkClickLambda(12, onLinkClick);
                composer.updateRememberedValue(clickRemembered);
            }
            Function1 onLink = (Function1) clickRemembered;
            composer.endReplaceGroup();
            // The link text is appended with the span style and LinkClickLambda variant 12, which
            // wraps onLinkClick.
            LinkAnnotations.appendLink(builder, linkText, "https://www.terms.example/legal/creator-terms/plain/", linkStyle, onLink);
            builder.appendSequence(description.subSequence(linkEnd, description.length()));
        } else {
            builder.appendText(description);
        }
        composer.endReplaceGroup();
        AnnotatedText annotated = builder.build();
        composer.endReplaceGroup();
        TextStyle body = AppTheme.typography(composer).body;
        ColorScheme bodyColors = AppTheme.colors(composer).content;
        Modifier descriptionModifier = app.core.ComposeBridge.padding(base, 0.0F, 0.0F, 0.0F, AppTheme.dimensions(composer).spacing.small, 7);
        IndexKey3 alignment = new IndexKey3(3);
        ButtonComponent.annotatedText(annotated, descriptionModifier, body, bodyColors.secondary, alignment, null, 0, false, null, 0, null, null, composer, 0, 0, 4064);
        TermsStatus.spacer(composer, app.core.ComposeBridge.height(base, AppTheme.dimensions(composer).spacing.medium));
        // The terms checkbox is always shown; the marketing checkbox appears only for non-US
        // terms.
        TermsStatus.termsCheckbox(uiState, onEvent, null, composer, 0);
        composer.startReplaceGroup(1796825862);
        if (nonUs) {
            TermsStatus.marketingCheckbox(uiState, onEvent, null, composer, 0);
        }
        composer.endReplaceGroup();
        // Closes the content node. The accept button below is its sibling inside the outer node.
        composer.endNode();
        Shapes buttonTopSpacing = AppTheme.dimensions(composer).spacing;
        Shapes buttonBottomSpacing = AppTheme.dimensions(composer).spacing;
        Modifier buttonModifier = app.core.ComposeBridge.padding(base, 0.0F, buttonTopSpacing.extraSmall, 0.0F, buttonBottomSpacing.large, 5);
        String buttonDescription = ComposeUtils.getStringResource(R.string.terms_of_service_primary_button_clicked, composer);
        composer.startReplaceGroup(-1746271574);
        // The accept handler depends on the sink, the UI state's identity and the TermsState, so a
        // change to any of the three rebuilds TermsAcceptLambda.
        boolean acceptChanged = composer.changed(onEvent) | composer.changedInstance(uiState) | composer.changed(termsState);
        Object acceptRemembered = composer.rememberedValue();
        if (acceptChanged || acceptRemembered == emptySentinel) {
            acceptRemembered = new TermsAcceptLambda(onEvent, uiState, termsState, 13);
            composer.updateRememberedValue(acceptRemembered);
        }
        DialogState action = BitUtils.dialogState(composer, false, buttonDescription, (Function0) acceptRemembered);
        AppHelpers3Dummy buttonVariant = new AppHelpers3Dummy(4);
        composer.startReplaceGroup(-2061792597);
        // The button is enabled only when the terms box is ticked and no accept request is
        // loading; otherwise it is disabled with the talkback resource as the reason. A ticked box
        // while the status is ACCEPT_LOADING still leaves it disabled.
        ButtonStatus status = ((Boolean) uiState.termsAccepted.getValue()).booleanValue() && (TermsStatusKind) uiState.status.getValue() != TermsStatusKind.ACCEPT_LOADING ? EnabledAction.INSTANCE : new DisabledReason(ComposeUtils.getStringResource(R.string.terms_of_service_primary_button_talkback, composer));
        composer.endReplaceGroup();
        // The button content is ContentLambda19 variant 10 over the UI state.
        UiHelpers.BottomSheetLayout(action, buttonVariant, buttonModifier, status, null, null, null, null, null, ComposableLambdas.rememberMemoized(642110990, new ContentLambda19(10, uiState), composer), composer, 0, 6, 1000);
        // Closes the outer node opened at the top of this method.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Renders a scrolling, full-width settings list: a description text, then one settingsItem per
     * entry of the ItemGroup2 in primary, all sharing the secondary handler.
     */
    private final Object renderSettings(PaddingValues padding, Composer composer, int flags) {
        Modifier base = Modifier.Companion;
        Modifier modifier = AppHelpers.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), padding), AppHelpers.rememberEmptyScrollState(composer), 14);
        MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(LayoutSpecs.centerArrangement, ComponentDispatcher.WEIGHT_MIN, composer, 0);
        long key = composer.compositeKey;
        int keyHash = (int) (key ^ (key >>> 32));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = DrawingUtils.composedModifier(composer, modifier);
        DefaultPolicyHolder.defaultPolicy.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        Shapes spacing = AppTheme.dimensions(composer).spacing;
        Modifier descriptionModifier = app.core.ComposeBridge.paddingSymmetric(base, AppTheme.dimensions(composer).spacing.medium, spacing.extraSmall);
        ButtonComponent.text(ComposeUtils.getStringResource(R.string.setting_description, composer), descriptionModifier, AppTheme.typography(composer).body, AppTheme.colors(composer).content.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2032);
        composer.startReplaceGroup(1509229564);
        // An empty item list leaves just the description and the bottom inset spacer.
        for (ItemGroup2Item item : (List<ItemGroup2Item>) ((ItemGroup2) this.primary).items) {
            ListItems.settingsItem(item, (Function1) this.secondary, null, composer, 0);
        }
        composer.endReplaceGroup();
        ThemeUtils.bottomInsetSpacer(null, composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Passes chart.bars through ListUtils.limit with 10 and turns the result into an immutable
     * list. The click handler, ActionRunner variant 12, captures the sink and the chart and is
     * rebuilt when either changes.
     */
    private final Object renderBarChart(Modifier modifier, Composer composer, int flags) {
        BarChartModel chart = (BarChartModel) this.primary;
        VariantSet bars = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) ListUtils.limit(chart.bars, 10));
        // The accessibility suffix resource is resolved here and handed to barChart with the bars.
        String labelSuffix = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer);
        composer.startReplaceGroup(-1633490746);
        Function1 onEvent = (Function1) this.secondary;
        boolean changed = composer.changed(onEvent) | composer.changedInstance(chart);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionRunner(12, onEvent, chart);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        SearchResults.barChart(bars, labelSuffix, onClick, null, 0L, false, null, null, composer, 0, 248);
        return Unit.INSTANCE;
    }

    private final Object renderPodcastCards(String label, Composer composer, int flags) {
        // A condensed form of the skip test. When flag bits 1 to 3 are 0, changed(label) adds 4 or
        // 2 before masking with 0x13. For example, flags 16 with an unchanged label give 18, which
        // skips if the composer is skipping.
        if ((((flags & 6) == 0 ? flags | (composer.changed(label) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalCursor spaced = LayoutSpecs.spacedArrangement;
            HorizontalBias centerHorizontally = ComponentDispatcher.WEIGHT_ZERO;
            Modifier base = Modifier.Companion;
            // The outer node uses only the base modifier. It holds a weighted, scrolling content
            // node plus the close and logout buttons.
            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(spaced, centerHorizontally, composer, 0);
            long key = composer.compositeKey;
            int keyHash = (int) (key ^ (key >>> 32));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.composedModifier(composer, base);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(outerPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(materialized, composer, setModifier);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The content fills the width, takes weight 1 with fill, is padded by the huge spacing
            // and scrolls. The weight makes it take the space the buttons below leave free.
            Modifier contentModifier = AppHelpers.verticalScroll(app.core.ComposeBridge.padding(fullWidth.then(new LayoutWeightElement(1.0F, true)), AppTheme.dimensions(composer).spacing.huge), AppHelpers.rememberEmptyScrollState(composer), 14);
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(LayoutSpecs.bottomArrangement, centerHorizontally, composer, 0);
            long contentKey = composer.compositeKey;
            int contentKeyHash = (int) (contentKey ^ (contentKey >>> 32));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = DrawingUtils.composedModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(contentPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(contentLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeBridge.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(contentMaterialized, composer, setModifier);
            EpisodeHolder card = (EpisodeHolder) this.primary;
            String artworkUrl = card.artworkUrl;
            ImageScale scale = ImageScale.DEFAULT;
            // The artwork is shown at the theme's avatar size with the default scale.
            ListItems.remoteImage(artworkUrl, AppTheme.dimensions(composer).sizes.avatar, base, scale, null, null, null, false, composer, 3456, 240);
            Modifier titleModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimensions(composer).spacing.huge, 0.0F, 0.0F, 13);
            TextStyle titleStyle = AppTheme.typography(composer).title;
            IndexKey3 titleAlignment = new IndexKey3(3);
            ButtonComponent.text(card.title, titleModifier, titleStyle, 0L, titleAlignment, 0, false, null, 0, null, composer, 0, 0, 2024);
            Shapes topSpacing = AppTheme.dimensions(composer).spacing;
            Shapes bottomSpacing = AppTheme.dimensions(composer).spacing;
            Modifier descriptionModifier = app.core.ComposeBridge.padding(base, 0.0F, topSpacing.extraSmall, 0.0F, bottomSpacing.huge, 5);
            TextStyle body = AppTheme.typography(composer).body;
            ColorScheme colors = AppTheme.colors(composer).content;
            IndexKey3 descriptionAlignment = new IndexKey3(3);
            ButtonComponent.text(card.description, descriptionModifier, body, colors.secondary, descriptionAlignment, 0, false, null, 0, null, composer, 0, 0, 2016);
            composer.startReplaceGroup(641083375);
            boolean showFooter = card.showFooter;
            Function1 onEvent = (Function1) this.secondary;
            // The footer bar is shown only when showFooter is set; it is built from the sink, the
            // label argument and the card.
            if (showFooter) {
                Tabs.bottomBar(4, ComposableLambdas.rememberMemoized(-222340227, new FooterLambda(onEvent, label, card), composer), composer, 54);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(641111381);
            // The sentinel is fetched once and compared by reference in all three button branches.
            VariantHandler emptySentinel = Composer.Companion.getEmpty();
            // The add button belongs to the scrolling content, while the close and logout buttons
            // after the first endNode sit below it in the outer node.
            if (card.showAddButton) {
                Modifier buttonModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimensions(composer).spacing.extraLarge, 0.0F, 0.0F, 13);
                ButtonStyle style = ButtonDefaults.primaryStyle(composer);
                String actionLabel = ComposeUtils.getStringResource(R.string.add_a_podcast_button_action_label, composer);
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptySentinel) {
                    // CallbackAdapter variants 23, 24 and 25 back the add, close and logout
                    // buttons; each is remembered in its own slot keyed on the sink.
                    remembered = new CallbackAdapter(onEvent, 23);
                    composer.updateRememberedValue(remembered);
                }
                UiHelpers.RowContent(BitUtils.dialogState(composer, false, actionLabel, (Function0) remembered), buttonModifier, null, style, null, PodcastButtonContents.ADD, ComposableLambdas.rememberMemoized(-2016148313, new AddPodcastLambda(card, 1), composer), composer, 12779520, 84);
            }
            composer.endReplaceGroup();
            // Closes the content node.
            composer.endNode();
            composer.startReplaceGroup(-575369649);
            if (card.showClose) {
                Modifier buttonModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimensions(composer).spacing.large, 0.0F, 0.0F, 13);
                ButtonStyle style = ButtonDefaults.primaryStyle(composer);
                String actionLabel = ComposeUtils.getStringResource(R.string.close, composer);
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptySentinel) {
                    remembered = new CallbackAdapter(onEvent, 24);
                    composer.updateRememberedValue(remembered);
                }
                UiHelpers.RowContent(BitUtils.dialogState(composer, false, actionLabel, (Function0) remembered), buttonModifier, null, style, null, null, PodcastButtonContents.CLOSE, composer, 12582912, 116);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-575351286);
            if (card.showLogout) {
                Modifier buttonModifier = app.core.ComposeBridge.padding(base, AppTheme.dimensions(composer).spacing.huge);
                String actionLabel = ComposeUtils.getStringResource(R.string.unselectable_podcast_logout_button_action_label, composer);
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptySentinel) {
                    remembered = new CallbackAdapter(onEvent, 25);
                    composer.updateRememberedValue(remembered);
                }
                // The logout button is padded on all sides by the huge spacing and passes no
                // style.
                UiHelpers.RowContent(BitUtils.dialogState(composer, false, actionLabel, (Function0) remembered), buttonModifier, null, null, null, null, PodcastButtonContents.LOGOUT, composer, 12582912, 124);
            }
            composer.endReplaceGroup();
            ThemeUtils.bottomInsetSpacer(null, composer, 0);
            // Closes the outer node. When the skip branch is taken, neither node is opened and
            // nothing is emitted.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a bottom-sheet button that uses the DialogState in primary as its action and the
     * primary style. Its content is a memoized LabelLambda over the secondary string. The scope
     * and flags parameters are not read.
     */
    private final Object renderDialogText(EditorScope scope, Composer composer, int flags) {
        ConstantLambdaHolder variant = ConstantLambdaHolder.STANDARD;
        ButtonStyle style = ButtonDefaults.primaryStyle(composer);
        ComposableLambda content = ComposableLambdas.rememberMemoized(-1134258428, new LabelLambda((String) this.secondary, 29, (byte) 0), composer);
        UiHelpers.BottomSheetLayout((DialogState) this.primary, variant, null, null, style, null, null, null, null, content, composer, 0, 6, 988);
        return Unit.INSTANCE;
    }

    /**
     * Second constructor, which types the second value as a Function1. It stores the same three
     * fields as the other constructor; the different assignment order has no effect.
     */
    public ComposableScreenLambda(int variant, Object p1, Function1 p2) {
        super(3);
        this.variant = variant;
        this.secondary = p2;
        this.primary = p1;
    }
}
