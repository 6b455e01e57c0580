/*
 * Renders one of many Jetpack Compose content bodies, picked by the integer variant, for screens
 * such as podcast import, analytics charts, profile claims, comments, player quality and chapter
 * text. Each instance carries two captured values, first and second, fixed at construction, and
 * invoke casts them to the types its chosen branch expects. Most branches share one cycle: read
 * composer state, reuse or rebuild remembered callbacks keyed on the captured values, then emit
 * layout nodes or call child composables. Branches that emit nodes must pair each
 * startReusableNode with endNode and each startReplaceGroup with endReplaceGroup, or the
 * composer's slot table drifts out of step.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

/**
 * A three-argument function object whose meaning depends on variant. For most branches the
 * arguments are a layout scope or padding, a Composer and an Int of change flags, and the result
 * is Unit. Variant 4 instead takes a measure scope, a measurable and constraints, and returns a
 * layout result.
 */
public final class ComposableLambda8 extends Lambda implements Function3 {
    /**
     * Picks the branch in invoke. Cases 0 to 28 are matched explicitly, and every other value runs
     * the line-chart default branch.
     */
    public final int variant;
    /**
     * First captured value. Its runtime type must match what the chosen branch casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, usually an event callback or a nested composable lambda. Like first,
     * it is cast per branch.
     */
    public final Object second;

    /**
     * Builds an instance for any variant. No check ties the variant to the types of first and
     * second.
     */
    public ComposableLambda8(int variant, Object first, Object second) {
        // Declares arity 3 to the Kotlin Lambda base, matching the three parameters of invoke.
        super(3);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds an episode list card with title and message read from string resources. The click
     * handler is remembered and rebuilt only when the callback or the card changes.
     */
    private final Object episodeCardContent(Object receiver, Object argument, Object extra) {
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) argument;
        // Skips the whole body when the flags under mask 0x11 equal 16 and the composer allows
        // skipping. For example, flags 16 give 16 & 17 = 16, so the body is skipped; flags 17 give
        // 17, so it runs.
        if ((((Number) extra).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.getStringResource(R.string.pcd_ep_list_card_title, composer);
            String message = ComposeUtils.getStringResource(R.string.pcd_ep_list_card_message, composer);
            // The replace group scopes the remembered callback slot, so the composer reads and
            // writes that slot at a fixed position on each recomposition.
            composer.startReplaceGroup(-1633490746);
            Function1 onAction = (Function1) this.second;
            boolean changed = composer.changed(onAction);
            CardModel card = (CardModel) this.first;
            // Non-short-circuit OR, so composer.changed(card) is always called and both
            // comparisons store their values in the slot table whatever the first result was.
            boolean invalid = changed | composer.changed(card);
            Object cached = composer.rememberedValue();
            // Rebuilds the handler only when an input changed or nothing has been stored yet (the
            // Empty sentinel). Otherwise the same instance is reused, and the callee sees a stable
            // callback.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new EditorEffectHandler2(12, onAction, card);
                composer.updateRememberedValue(cached);
            }
            Function1 onClick = (Function1) cached;
            composer.endReplaceGroup();
            UiHelpers6.AnimatedTextField((CardModel) this.first, title, onClick, message, null, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-size column with horizontal padding and places the forced-upgrade logo and
     * content inside it. The remembered click handler wraps the event callback, and endNode closes
     * the column node.
     */
    private final Object upgradeContent(Object receiver, Object argument, Object extra) {
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) argument;
        ((Number) extra).intValue();
        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        // Applies the theme's extraLarge spacing as symmetric padding on a full-size modifier. The
        // 0 and 2 arguments are passed through to ComposeBridge unchanged.
        Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.spacing(composer).base.extraLarge, 0.0f, 2, fillWidth);
        HorizontalBias alignment = ComponentDispatcher.WEIGHT_ZERO;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
        // The composer's compound key hash identifies this node's position in the composition. It
        // is folded to an int and later written to the node.
        long keyHash = composer.getCompoundKeyHash();
        // Folds 64 bits into 32 by XOR of the high and low halves. For example, 0x0000000100000002
        // gives 0x0000000100000003, which becomes 3 after the int cast.
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = NodeHelpers.materializeModifier(composer, padded);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Starts a reusable node. A new UI node is created only when the composer is inserting;
        // otherwise the existing node at this position is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Pushes the measure policy, composition locals, key hash and modifier into the node. Each
        // updater only applies a value that differs from the one already stored.
        ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writes the key hash when the node is new or the remembered hash differs, so an unchanged
        // hash costs no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
        }
        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        UpgradeInfo info = (UpgradeInfo) this.first;
        UiHelpers9.ForcedUpgradeLogo(info, null, composer, 6);
        composer.startReplaceGroup(5004770);
        Function1 onEvent = (Function1) this.second;
        boolean changed = composer.changed(onEvent);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new MappingCallback(onEvent, 10);
            composer.updateRememberedValue(cached);
        }
        Function1 onClick = (Function1) cached;
        composer.endReplaceGroup();
        // Gets the same info object as the logo and the remembered handler, so a new handler is
        // passed only after onEvent changes.
        UiHelpers9.ForcedUpgradeContent(info, onClick, null, composer, 6);
        // Closes the column node opened above. Removing it would leave the node tree unbalanced.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Each case casts receiver, argument and extra for its own contract,
     * emits content, and returns Unit, except case 4, which returns a measure result.
     */
    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        // Cases 27 and 28 delegate to private methods. Any variant not listed goes to the default
        // line-chart branch.
        switch (this.variant) {
            case 0: {
                // Builds an add-existing-podcast screen: a full-size box padded by the insets,
                // holding a scrolling column with a title, a subtitle, the search state, a
                // weighted spacer and a help row.
                PaddingValues insets = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                Modifier none = Modifier.Companion;
                // Applies the incoming insets after fillMaxSize, so the box fills the space and
                // its content sits inside the insets.
                Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(none, 1.0f), insets);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = NodeHelpers.materializeModifier(composer, boxModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridge.updaterSet(boxPolicy, composer, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridge.updaterSet(locals, composer, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeBridge.updaterSet(boxMaterialized, composer, setModifier);
                // The inner column scrolls vertically using a remembered scroll state and takes
                // the theme's large padding. The constructor, setters and key-hash setter read for
                // the box are reused for this node.
                Modifier columnModifier = app.core.ComposeBridge.padding(AppHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(none, 1.0f), AppHelpersRest.rememberScrollState(composer), 14), AppTheme.spacing(composer).base.large);
                HorizontalBias alignment = ComponentDispatcher.WEIGHT_MIN;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                long columnKeyHash = composer.getCompoundKeyHash();
                int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = NodeHelpers.materializeModifier(composer, columnModifier);
                // Nested node: this column is a child of the box, so two endNode calls follow at
                // the end of the case.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(columnPolicy, composer, setPolicy);
                ComposeBridge.updaterSet(columnLocals, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                }
                ComposeBridge.updaterSet(columnMaterialized, composer, setModifier);
                ButtonComponent.text(ComposeUtils.getStringResource(R.string.add_existing_podcast_title_label, composer), null, AppTheme.typography(composer).title, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                // Fixed-height spacers of small and large theme spacing separate the title, the
                // subtitle and the search block.
                PollUiUtils.BoxContent(composer, app.core.ComposeBridge.height(none, AppTheme.spacing(composer).base.small));
                Modifier subtitleModifier = app.core.ComposeBridge.padding(none, 0.0f, 0.0f, 0.0f, AppTheme.spacing(composer).base.medium, 7);
                String subtitle = ComposeUtils.getStringResource(R.string.add_existing_podcast_subtitle, composer);
                TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
                ComponentColors textColors = AppTheme.colors(composer).text;
                IndexKey3 textAlign = new IndexKey3(5);
                ButtonComponent.text(subtitle, subtitleModifier, bodyStyle, textColors.secondary, textAlign, 0, false, null, 0, null, composer, 0, 0, 2016);
                PollUiUtils.BoxContent(composer, app.core.ComposeBridge.height(none, AppTheme.spacing(composer).base.large));
                // Two callbacks are built from the same onEvent with tags 1 and 2, for search and
                // clear. Both are cached inside this one replace group.
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) this.second;
                boolean changed = composer.changed(onEvent);
                Object cached = composer.rememberedValue();
                VariantHandler empty = Composer.Companion.getEmpty();
                if (changed || cached == empty) {
                    cached = new ActionCallback(onEvent, 1);
                    composer.updateRememberedValue(cached);
                }
                Function1 onSearch = (Function1) cached;
                // Its result decides whether the second callback, read from the next remembered
                // slot, is rebuilt.
                boolean changedAgain = Strings2.restartGroupChanged(5004770, composer, onEvent, false);
                Object cachedSecond = composer.rememberedValue();
                if (changedAgain || cachedSecond == empty) {
                    cachedSecond = new ActionCallback(onEvent, 2);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function1 onClear = (Function1) cachedSecond;
                composer.endReplaceGroup();
                AddPodcastState state = (AddPodcastState) this.first;
                ComposableUtils.emptySearchState(state, onSearch, onClear, null, composer, 0);
                // The literal weight 1.0 passes this check, so no exception is thrown here.
                if (1.0f <= 0.0d) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weighted element gets weight 1.0 with fill set, placed between the search
                // state and the help row.
                PollUiUtils.BoxContent(composer, new LayoutWeightElement(1.0f, true));
                ComposableUtils.helpActionRow(state, onEvent, null, composer, 0);
                // The first endNode closes the column and the second closes the box, matching the
                // two startReusableNode calls in reverse order.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                // Plays bar chart: renders the wrapper's items with an accessibility label suffix.
                // Bar clicks go through a remembered wrapper around the second captured Function0.
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                ImmutableList bars = ((ChartItemsWrapper) this.first).items;
                String label = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer);
                composer.startReplaceGroup(5004770);
                Function0 onSelect = (Function0) this.second;
                boolean changed = composer.changed(onSelect);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new BarActionLambda(3, onSelect);
                    composer.updateRememberedValue(cached);
                }
                Function0 onBarClick = (Function0) cached;
                composer.endReplaceGroup();
                // 196608 is 3 shifted left by 16, which sets the flag slot of the sixth argument,
                // the literal true.
                EffectUtils.ProgressOverlay(bars, label, onBarClick, Modifier.Companion, 0L, true, null, null, composer, 196608, 208);
                return Unit.INSTANCE;
            }
            case 2: {
                // Page body: shows the page state in a card layout, with view events sent to the
                // view model's onViewEvent method and the nested composable wrapped as content.
                PageViewState pageState = (PageViewState) receiver;
                Composer composer = (Composer) argument;
                int flags = ((Number) extra).intValue();
                // When the caller gave no change state for pageState, computes it here: bit 8
                // picks changedInstance over changed, and the result adds 4 if changed or 2 if
                // not.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(pageState) : composer.changedInstance(pageState)) ? 4 : 2;
                }
                // Example: flags 16 with an unchanged state become 18, and 18 & 19 = 18, so the
                // body is skipped when the composer allows it. A changed state gives 20, so the
                // body runs.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    AnalyticsDynamicTabFactory viewModel = (AnalyticsDynamicTabFactory) this.first;
                    boolean changed = composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // A reference to onViewEvent on the captured view model. It is rebuilt
                        // only when a different view model instance is passed.
                        FunctionBase reference = new FunctionBase(1, viewModel, AnalyticsDynamicTabFactory.class, "onViewEvent", "onViewEvent(Lcom/spotify/s4p/analyticsshowpage/domain/AnalyticsPageViewEvent;)V", 0, 4);
                        composer.updateRememberedValue(reference);
                        cached = reference;
                    }
                    FunctionRef onViewEvent = (FunctionRef) cached;
                    composer.endReplaceGroup();
                    // Passes on only the pageState bits (flags & 14), and ORs in 3072, which puts
                    // the value 3 into the fourth argument's flag slot at bits 10 to 12.
                    AppHelpers2.ComposeCardLayout(pageState, (Function1) onViewEvent, null, ComposableLambdas.rememberLambda(-820494248, new PageContentLambda((ComposableLambda) this.second, 4), composer), composer, (flags & 14) | 3072);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Hands the report input and the callback straight to the analytics header. The
                // BoxScope receiver is not used.
                UiComposables.ComposeAnalyticsHeader((ReportInput) this.first, (Function1) this.second, null, composer, 8);
                return Unit.INSTANCE;
            }
            case 4: {
                // A measure block: measures the single child with the packed constraints and lays
                // it out at the computed size, with a placement action for that placeable.
                LayoutScope scope = (LayoutScope) receiver;
                MeasuredPlaceable placeable = ((MeasurableNode) argument).measure(((ConstraintsValue) extra).packed);
                long size;
                // Outside lookahead the measured size is always used. During lookahead the
                // predicate in second decides, based on the current value of the holder's state.
                if (scope.isLookingAhead()) {
                    Object value = ((StateHolder) this.first).state.getValue();
                    if (!(Boolean) ((Function1) this.second).invoke(value)) {
                        // while looking ahead, a rejected state measures as zero size
                        size = 0L;
                    } else {
                        // Packs width into the high 32 bits and height into the low 32. For
                        // example, width 200 and height 50 become (200 << 32) | 50.
                        size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                    }
                } else {
                    size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                }
                // Unpacks the pair. 200 << 32 | 50 gives width 200 and height 50, and a packed 0
                // gives 0 by 0.
                int width = (int) (size >> 32);
                int height = (int) (0xffffffffL & size);
                PlacementAction placement = new PlacementAction(placeable, 1);
                return scope.layout(width, height, EmptyMaps.EMPTY, placement);
            }
            case 5: {
                PaddingValues insets = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                // Moves the insets' flag bits (bits 1 to 3) into the third argument's slot (bits 7
                // to 9, mask 896). For example, 6 << 6 = 384, and 384 & 896 = 384.
                int flags = ((Number) extra).intValue() << 6 & 896;
                ComposeHelper.UnblockUserSnackbar((UnblockUserState) this.first, (Function1) this.second, insets, null, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Confirmation sheet: confirm and dismiss callbacks are built from one onEvent
                // with tags 13 and 14 and cached in the same replace group.
                composer.startReplaceGroup(5004770);
                Function1 onEvent = (Function1) this.second;
                boolean changed = composer.changed(onEvent);
                Object cached = composer.rememberedValue();
                VariantHandler empty = Composer.Companion.getEmpty();
                if (changed || cached == empty) {
                    cached = new ActionCallback(onEvent, 13);
                    composer.updateRememberedValue(cached);
                }
                Function1 onConfirm = (Function1) cached;
                boolean changedAgain = Strings2.restartGroupChanged(5004770, composer, onEvent, false);
                Object cachedSecond = composer.rememberedValue();
                if (changedAgain || cachedSecond == empty) {
                    cachedSecond = new ActionCallback(onEvent, 14);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function1 onDismiss = (Function1) cachedSecond;
                composer.endReplaceGroup();
                // The sheet receives the captured ConfirmationSheet and both remembered callbacks.
                // The AnimatedContentScope receiver is not used.
                ConfirmationSheets.ConfirmationSheetContent((ConfirmationSheet) this.first, onConfirm, onDismiss, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                PaddingValues insets = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Profile claim screen: a full-size vertically scrolling column padded by the
                // insets, then by the content gutter horizontally, using a spaced arrangement.
                Modifier scrollModifier = androidx.compose.foundation.layout.PaddingKt.padding(AppHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), AppHelpersRest.rememberScrollState(composer), 14), insets);
                Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.spacing(composer).content.gutter, 0.0f, 2, scrollModifier);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.SPACED, ComponentDispatcher.WEIGHT_MIN, composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = NodeHelpers.materializeModifier(composer, padded);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                ProfileState profileState = (ProfileState) this.first;
                UiUtils2.renderClaimDirections(profileState.claimDirections, null, composer, 0);
                Function1 onEvent = (Function1) this.second;
                UiUtils2.renderRefreshSection(profileState, onEvent, null, composer, 0);
                // The column closes here. The error and dialog blocks below are emitted after it,
                // outside the column node.
                composer.endNode();
                // Wraps the optional refresh-error dialog, so the slots used after it keep their
                // positions whether or not the dialog is shown.
                composer.startReplaceGroup(1969925832);
                // The error dialog with a retry callback (tag 1) is shown only when refreshState
                // is a DefaultPlaceholder.
                boolean failed = profileState.refreshState instanceof DefaultPlaceholder;
                VariantHandler empty = Composer.Companion.getEmpty();
                if (failed) {
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ItemListBuilder(onEvent, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onRetry = (Function0) cached;
                    composer.endReplaceGroup();
                    UiUtils2.renderErrorDialog(0, composer, onRetry, null);
                }
                composer.endReplaceGroup();
                DialogKind errorKind = DialogKind.ERROR;
                DialogState dialog = profileState.dialog;
                // Each dialog kind uses its own replace-group key. Switching kinds replaces the
                // group instead of reusing slots stored for another dialog.
                if (Intrinsics.areEqual(dialog, errorKind)) {
                    composer.startReplaceGroup(938437309);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ItemListBuilder(onEvent, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onDismiss = (Function0) cached;
                    composer.endReplaceGroup();
                    UiUtils2.renderErrorDialog(0, composer, onDismiss, null);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(dialog, DialogKind.NO_CHANGE)) {
                    composer.startReplaceGroup(938587845);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ItemListBuilder(onEvent, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onDismiss = (Function0) cached;
                    composer.endReplaceGroup();
                    UiUtils2.renderNoChangeDialog(0, composer, onDismiss, null);
                    composer.endReplaceGroup();
                } else {
                    // Only HIDDEN and DefaultSingleton.INSTANCE are accepted as no-dialog states.
                    // Any other value throws the exception that ComposeErrors.invalidBranch
                    // returns.
                    if (!Intrinsics.areEqual(dialog, DialogKind.HIDDEN) && !Intrinsics.areEqual(dialog, DefaultSingleton.INSTANCE)) {
                        throw ComposeErrors.invalidBranch(1969932947, composer, false);
                    }
                    // Emits an empty group under its own key, so the no-dialog state also has a
                    // distinct group in the slot table.
                    composer.startReplaceGroup(938788415);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OverlayScope scope = (OverlayScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Shows the reply label at full width, using the reply content and target captured
                // as first and second.
                UiComposables.ComposeReplyLabel((ReplyContent) this.first, (ReplyTarget) this.second, fill, composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Avatar image with a badge box aligned to the scope's bottom-end corner. The
                // badge content is the nested composable held in second.
                AvatarSpec avatar = (AvatarSpec) this.first;
                String image = avatar.image;
                Modifier none = Modifier.Companion;
                SpacingScale endSpacing = AppTheme.spacing(composer).base;
                SpacingScale bottomSpacing = AppTheme.spacing(composer).base;
                // Padding of extraSmall at the end and bottom is applied before the avatar size,
                // so the image is inset within its box on those sides.
                Modifier imageModifier = app.core.ComposeBridge.size(app.core.ComposeBridge.padding(none, 0.0f, 0.0f, endSpacing.extraSmall, bottomSpacing.extraSmall, 3), AppTheme.spacing(composer).sizes.avatar);
                CornerShape shape = Shapes.allCorners(AppTheme.spacing(composer).corners.card);
                ComposableUtils.roundedImage(image, avatar.label, imageModifier, shape, 0.0f, composer, 0, 16);
                // scope.align ties the badge box's position to the enclosing BoxScope, which is
                // why this branch needs that receiver.
                Modifier badgeModifier = scope.align(none, ComponentDispatcher.BOTTOM_END);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = NodeHelpers.materializeModifier(composer, badgeModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The nested composable is called with change flags 0, so it cannot skip based on
                // flags from this call.
                Integer changedFlags = 0;
                ((ComposableLambda) this.second).invoke(composer, changedFlags);
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 10: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                RepliesState replies = (RepliesState) this.first;
                // Reads the expanded setting from the replies state's settings and passes it with
                // the items and actions to the replies layout.
                boolean expanded = replies.settings.expanded;
                ReplyActions actions = (ReplyActions) this.second;
                CommentsUtils.repliesLayout(replies.items, expanded, actions, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                PaddingValues insets = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                Modifier none = Modifier.Companion;
                // Blocked-words screen: an unmodified box whose children are the words field,
                // padded by the insets and filling the box, and the list of current words.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = NodeHelpers.materializeModifier(composer, none);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // Padding is applied before fillMaxSize, so the field fills the box area left
                // inside the insets.
                Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.PaddingKt.padding(none, insets), 1.0f);
                BlockedWordsDialog dialog = (BlockedWordsDialog) this.first;
                Function1 onEvent = (Function1) this.second;
                // The field and the word list get the same onEvent, so both send events through
                // the one callback held in second.
                BlockedWordsComposables.blockedWordsField(0, dialog, composer, onEvent, fieldModifier);
                CommentsComposables.ContentItemRenderer(dialog.words, null, onEvent, composer, 0);
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 12: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                TextState textState = (TextState) this.second;
                // Formats the template with the count through the LabelFormatter held in first,
                // then draws the result as caption text in the primary text color.
                Integer count = textState.count;
                Integer changedFlags = 0;
                ButtonComponent.text((String) ((LabelFormatter) this.first).format(textState.template, count, composer, changedFlags), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                PlayerUiState playerState = (PlayerUiState) this.first;
                // Quality selector: the current level and the available options come from the
                // player state, and choices go to the callback in second.
                QualityLevel qualityLevel = playerState.quality;
                Modifier modifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.spacing(composer).base.medium);
                BaseDrawer.qualitySelector(qualityLevel, playerState.qualityOptions, (Function1) this.second, modifier, composer, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Impressions bar chart. Nothing is drawn when impressionItems is null.
                ImmutableList chartItems = ((ChartAxisHolder) this.first).impressionItems;
                if (chartItems != null) {
                    String label = ComposeUtils.getStringResource(R.string.bar_charts_impressions_accessibility_label_suffix, composer);
                    composer.startReplaceGroup(5004770);
                    MutableValue selection = (MutableValue) this.second;
                    // changedInstance compares the MutableValue by identity. The selection action
                    // is rebuilt only when a different holder instance arrives.
                    boolean changed = composer.changedInstance(selection);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new ValueAction(selection, 13);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.endReplaceGroup();
                    AppHelpers.barChart(chartItems, label, null, null, onSelect, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Impressions series chart. Emits nothing when impressionSeries is null.
                ChartAxisHolder chartAxisHolder = (ChartAxisHolder) this.first;
                ChartItemsWrapper chartItemsWrapper = chartAxisHolder.impressionSeries;
                if (chartItemsWrapper != null) {
                    String label = ComposeUtils.getStringResource(R.string.bar_charts_impressions_accessibility_label_suffix, composer);
                    composer.startReplaceGroup(-1633490746);
                    Function1 onSelect = (Function1) this.second;
                    // Non-short-circuit OR keys the remembered click action on both the callback
                    // and the holder, and records both comparisons each time.
                    boolean changed = composer.changed(onSelect) | composer.changedInstance(chartAxisHolder);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new SeriesSelectAction(5, onSelect, chartAxisHolder);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBarClick = (Function0) cached;
                    composer.endReplaceGroup();
                    EffectUtils.ProgressOverlay(chartItemsWrapper.items, label, onBarClick, null, 0L, false, null, null, composer, 0, 248);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Passes the collapsed flag from the HeaderState in second, and the icon pair in
                // first, to the collapsed header.
                boolean collapsed = ((HeaderState) this.second).collapsed;
                SharedHelpers2.collapsedHeader((IconPair) this.first, collapsed, null, composer, 8);
                return Unit.INSTANCE;
            }
            case 17: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                // Ordinal 0 draws the primary search icon and ordinal 1 the secondary one. Each
                // uses its own group key, and any other ordinal throws.
                int ordinal = ((IconVariant) this.first).ordinal();
                SearchIconSpec icon = (SearchIconSpec) this.second;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.invalidBranch(-482155274, composer, false);
                    }
                    composer.startReplaceGroup(-482151996);
                    NodeHelpers.searchIconSecondary(icon, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-482154079);
                    NodeHelpers.searchIconPrimary(icon, null, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) argument;
                int flags = ((Number) extra).intValue();
                // Fills in the content lambda's flag bits only when the caller left them unset: 4
                // if a different instance arrived, otherwise 2.
                int changedFlags = (flags & 6) == 0 ? flags | (composer.changedInstance(content) ? 4 : 2) : flags;
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1519584600);
                    // The placeholder is drawn only when both the captured text and the current
                    // episode description are blank, meaning empty or whitespace only. The content
                    // below is drawn in every case.
                    if (StringsKt.isBlank((String) this.first) && StringsKt.isBlank(((DescriptionState) ((MutableValue) this.second).getValue()).episode.description)) {
                        String placeholder = ComposeUtils.getStringResource(R.string.episode_description_placeholder, composer);
                        ComponentColors textColors = AppTheme.colors(composer).text;
                        ButtonComponent.text(placeholder, null, AppTheme.typography(composer).body, textColors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                    composer.endReplaceGroup();
                    // Passes on only the first parameter's bits (& 14), so the content sees the
                    // change state computed above.
                    content.invoke(composer, changedFlags & 14);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                ItemsWithFlag itemsWithFlag = (ItemsWithFlag) this.first;
                // Two AnimatedVisibility blocks with opposite conditions: padded content when the
                // flag is true, toggled content when it is false. Each fades in and out with the
                // same tween settings.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(itemsWithFlag.flag, null, Transitions.fadeIn(ComposeBridge.tween(300, 0, null, 6), 2), Transitions.fadeOut(ComposeBridge.tween(300, 0, null, 6), 2), null, ComposableLambdas.rememberLambda(331515368, new PaddedContent(10, padding), composer), composer, 196608, 18);
                // The negated flag makes exactly one block visible at a time. The hidden one fades
                // out while the other fades in.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(!itemsWithFlag.flag, null, Transitions.fadeIn(ComposeBridge.tween(300, 0, null, 6), 2), Transitions.fadeOut(ComposeBridge.tween(300, 0, null, 6), 2), null, ComposableLambdas.rememberLambda(964065183, new ToggledContent(padding, itemsWithFlag, (Function1) this.second, 8), composer), composer, 196608, 18);
                return Unit.INSTANCE;
            }
            case 20: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                // Same skip rule as the card branch: the flags under mask 17 must equal 16 and the
                // composer must allow skipping.
                if ((((Number) extra).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Runs the nested composable in second with the text style from the
                    // LayoutMetrics in first as the current style.
                    EffectUtils.ProvideTextStyle(((LayoutMetrics) this.first).textStyle, (ComposableLambda) this.second, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                ShapeParams shapeParams = (ShapeParams) this.second;
                // Draws a surface whose content is the composable in first, clipped to the shape
                // taken from ShapeParams.
                SurfaceComposables.surface((ComposableLambda) this.first, shapeParams.shape, null, null, null, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 22: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                PaddingValues startBounds = AppTheme.spacing(composer).content;
                PaddingValues endBounds = AppTheme.spacing(composer).content;
                PaddingValues topBounds = AppTheme.spacing(composer).content;
                // All three reads return the same content gutter, so three sides get the gutter
                // and the fourth argument is 0.
                PaddingInsets padding = app.core.ComposeBridge.paddingValues(startBounds.gutter, topBounds.gutter, endBounds.gutter, 0.0f, 8);
                composer.startReplaceGroup(-1633490746);
                SwitchListState state = (SwitchListState) this.first;
                // Rebuilds the list-content callback only when the state instance or onEvent
                // changes, so the lazy column keeps a stable content builder.
                boolean changed = composer.changedInstance(state);
                Function1 onEvent = (Function1) this.second;
                boolean invalid = changed | composer.changed(onEvent);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new SwitchListContent(13, state, onEvent);
                    composer.updateRememberedValue(cached);
                }
                Function1 listContent = (Function1) cached;
                composer.endReplaceGroup();
                // The lazy column fills the space with the gutter padding computed above, and its
                // items come from the remembered builder.
                ListComposables.lazyColumn(fill, null, padding, null, null, null, false, null, listContent, composer, 0, 506);
                return Unit.INSTANCE;
            }
            case 23: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                PaddingValues startBounds = AppTheme.spacing(composer).content;
                PaddingValues endBounds = AppTheme.spacing(composer).content;
                PaddingValues topBounds = AppTheme.spacing(composer).content;
                // Same layout as the switch list above, but the content builder is an
                // OptionListContent keyed on the option state and onEvent.
                PaddingInsets padding = app.core.ComposeBridge.paddingValues(startBounds.gutter, topBounds.gutter, endBounds.gutter, 0.0f, 8);
                composer.startReplaceGroup(-1633490746);
                OptionListState state = (OptionListState) this.first;
                boolean changed = composer.changedInstance(state);
                Function1 onEvent = (Function1) this.second;
                boolean invalid = changed | composer.changed(onEvent);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new OptionListContent(state, onEvent);
                    composer.updateRememberedValue(cached);
                }
                Function1 listContent = (Function1) cached;
                composer.endReplaceGroup();
                ListComposables.lazyColumn(fill, null, padding, null, null, null, false, null, listContent, composer, 0, 506);
                return Unit.INSTANCE;
            }
            case 24: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) argument;
                if ((((Number) extra).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    // Builds a semantics modifier from a callback keyed on this label string. A
                    // new string rebuilds the callback and gives new semantics.
                    String semanticsLabel = (String) this.first;
                    boolean changed = composer.changed(semanticsLabel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new UriActionFunction(semanticsLabel, 28);
                        composer.updateRememberedValue(cached);
                    }
                    // The chapter title is drawn in secondary body text with the semantics element
                    // as its modifier.
                    AppendedSemanticsElement element = SemanticsHelpers.semantics(composer, false, false, (Function1) cached);
                    ChapterItem chapterItem = (ChapterItem) this.second;
                    TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
                    ComponentColors textColors = AppTheme.colors(composer).text;
                    ButtonComponent.text(chapterItem.title, element, bodyStyle, textColors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2032);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                PaddingValues insets = (PaddingValues) receiver;
                Composer composer = (Composer) argument;
                // Comments screen: a full-size box holding the snackbar host and several optional
                // overlays, each wrapped in its own keyed group.
                int flags = ((Number) extra).intValue();
                Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = NodeHelpers.materializeModifier(composer, fill);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                SnackbarHolder snackbarHolder = (SnackbarHolder) this.first;
                Function1 onEvent = (Function1) this.second;
                // (flags << 3) & 112 moves the insets' flag bits into the second argument's slot,
                // matching where insets is passed.
                CommentsComposables.CommentsSnackbarHost(snackbarHolder, insets, null, onEvent, composer, (flags << 3) & 112);
                // Each optional overlay gets its own replace group, so showing or hiding one does
                // not shift the slots of the overlays after it.
                composer.startReplaceGroup(-2133369771);
                RequestError requestError = snackbarHolder.requestError;
                VariantHandler empty = Composer.Companion.getEmpty();
                // The error alert appears only when requestError is non-null, and dismissing it
                // sends an event through the callback built with tag 3.
                if (requestError != null) {
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(onEvent);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ErrorDismissAction(onEvent, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onDismiss = (Function0) cached;
                    composer.endReplaceGroup();
                    CommentsComposables.RequestErrorAlert(requestError, null, onDismiss, composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2133364197);
                CommentItem selectedComment = snackbarHolder.selectedComment;
                // The selected-comment renderer runs only while a comment is selected. It gets the
                // episode id, the comment and onEvent.
                if (selectedComment != null) {
                    CommentsComposables.CommentItemRenderer(snackbarHolder.episodeId, selectedComment, onEvent, composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2133360461);
                // The loading indicator is drawn only while the loading flag is set.
                if (snackbarHolder.loading) {
                    Indicators.loadingIndicator(0, 7, 0L, 0L, composer, null);
                }
                composer.endReplaceGroup();
                // The report sheet and the options sheet are always composed. Their own state
                // decides what they show.
                ReportComposables.reportSheet(snackbarHolder.reportState, null, onEvent, composer, 0);
                // The menu-item callback (tag 24) is cached separately from the error dismiss
                // callback, so each keeps its own remembered slot.
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(onEvent);
                Object cached = composer.rememberedValue();
                if (changed || cached == empty) {
                    cached = new MenuItemAction(onEvent, 24);
                    composer.updateRememberedValue(cached);
                }
                Function1 onMenuItem = (Function1) cached;
                composer.endReplaceGroup();
                SurfaceComposables.optionsSheet(snackbarHolder.menuItems, null, null, false, 0.0f, onMenuItem, composer, 0, 30);
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 26: {
                ItemScope scope = (ItemScope) receiver;
                Composer composer = (Composer) argument;
                if ((((Number) extra).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SectionState sectionState = (SectionState) this.first;
                    if (!(sectionState.body instanceof EmptyBody)) {
                        AppHelpers2.SectionBody(sectionState, (Function1) this.second, null, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27:
                // Variants 27 and 28 run helpers that keep the same three-argument contract as the
                // other branches.
                return episodeCardContent(receiver, argument, extra);
            case 28:
                return upgradeContent(receiver, argument, extra);
            // Expects first to be LineChartData and second an Function0.
            default: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) argument;
                ((Number) extra).intValue();
                String label = ComposeUtils.getStringResource(R.string.bar_charts_plays_accessibility_label_suffix, composer);
                composer.startReplaceGroup(5004770);
                Function0 onSelect = (Function0) this.second;
                boolean changed = composer.changed(onSelect);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new PlaysActionLambda(13, onSelect);
                    composer.updateRememberedValue(cached);
                }
                Function0 onBarClick = (Function0) cached;
                composer.endReplaceGroup();
                Modifier none = Modifier.Companion;
                LineCharts.lineChart((LineChartData) this.first, label, onBarClick, none, null, null, composer, 0, 48);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the measure branch: fixes variant to 4 and stores the holder as first and the
     * predicate as second, the order case 4 reads them in.
     */
    public ComposableLambda8(Function1 predicate, StateHolder holder) {
        super(3);
        this.variant = 4;
        this.second = predicate;
        this.first = holder;
    }
}
