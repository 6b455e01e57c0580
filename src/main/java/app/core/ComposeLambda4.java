/*
 * Packs many small Jetpack Compose content lambdas into one Function2 class. The id field, fixed
 * at construction, picks which branch invoke runs, and four untyped slots p0 to p3 carry the
 * captured arguments. invoke receives the Composer and the changed-flags integer and casts the
 * slots to the types its branch expects. It then either re-calls a composable with a
 * forced-recompose flag or builds UI inline with remembered callbacks, layout nodes and
 * animations. Each constructor fills the slots in its own order, so a slot's meaning depends on
 * pairing the right constructor with the right id, and every branch returns Unit.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Picture;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Instances cannot change once built: id and the four slots are final, so a lambda always renders
 * the same branch with the same captured objects. Anything that must change between frames has to
 * live inside those objects, such as a MutableState.
 */
public final class ComposeLambda4 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int id;
    /**
     * Read as obj10 in invoke; in most cases it holds the main state or data object of the branch.
     */
    public final Object p0;
    /**
     * Read as obj8 in invoke; its type varies most between cases, from Function1 to actions,
     * Modifier or a String.
     */
    public final Object p1;
    /**
     * Read as obj9 in invoke; in most cases it holds a Function1 callback.
     */
    public final Object p2;
    /**
     * Read as obj7 in invoke; in most cases it holds the Modifier.
     */
    public final Object p3;

    /**
     * Generic constructor with a caller-chosen id: obj goes to p0, obj2 to p1, obj3 to p3 and the
     * Function1 to p2. The chosen id must name a case whose casts match that placement, or invoke
     * throws ClassCastException.
     */
    public ComposeLambda4(int i, int id, Object obj, Object obj2, Object obj3, Function1 function1) {
        // Passes arity 2 to the Kotlin Lambda base, matching the two-argument invoke below.
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p1 = obj2;
        this.p2 = function1;
        this.p3 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it by identity to detect the first composition.
        EmptyValue composerEmptyHolder = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Aliases for the slots: obj10 is p0, obj8 is p1, obj9 is p2 and obj7 is p3. The names do
        // not follow slot order, so check this mapping before changing a cast in any case.
        Object obj7 = this.p3;
        Object obj8 = this.p1;
        Object obj9 = this.p2;
        Object obj10 = this.p0;
        switch (this.id) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 and the other one-call cases re-enter a composable with the captured
                // arguments. updateChangedFlags(1) carries bit 0, the force flag, so the callee
                // runs its body instead of skipping on unchanged arguments.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                // Slot types for case 0: p0 data, p2 Function1, p3 Modifier and p1 Function1. The
                // constructor used must place these types accordingly, or the casts throw
                // ClassCastException.
                SharedHelpers.ImpressionsContent((ImpressionsData) obj10, (Function1) obj9, (Modifier) obj7, (Function1) obj8, composer, iInterleaveBits);
                break;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same forced re-call as case 0, but here p1 must hold a Function2 rather than a
                // Function1.
                SharedHelpers.AdImpressionsChart((AdImpressionsData) obj10, (Function1) obj9, (Modifier) obj7, (Function2) obj8, composer, iInterleaveBits2);
                break;
            case 2:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // p1 and p2 are both Function1 here, so swapping them in a constructor would pass
                // every cast yet wire the two callbacks the wrong way round.
                ComposeUtils.emptySearchState((SearchData) obj10, (Function1) obj9, (Function1) obj8, (Modifier) obj7, composer, iInterleaveBits3);
                break;
            case 3:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits42 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 3 is the id the InlineData constructor fixes. That constructor puts actions
                // in p1 and the callback in p2, matching these casts.
                FlowUtils.ComposeInlineSection((InlineData) obj10, (Modifier) obj7, (PodcastActions) obj8, (Function1) obj9, composer, iInterleaveBits42);
                break;
            case 4:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits5 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 4 passes p1, the actions, before the Modifier: a different argument order
                // from case 3, though the slots hold the same kinds of values.
                FlowUtils.ComposeBottomSheetSection((BottomSheetData) obj10, (PodcastActions) obj8, (Modifier) obj7, (Function1) obj9, composer, iInterleaveBits5);
                break;
            case 5:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits6 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Like case 2, two Function1 slots are passed, in p2 then p1 order.
                CommentsUtils.platformOverviewSection((OverviewData) obj10, (Function1) obj9, (Function1) obj8, (Modifier) obj7, composer, iInterleaveBits6);
                break;
            case 6:
                Composer composer5 = (Composer) obj;
                // Case 6 builds its content inline, so it honours skipping. It skips only when
                // flags & 11 equal 2 and the composer allows skipping. Example: flags 3 give 3 &
                // 11 = 3, so a forced call always runs; flags 2 give 2 and may skip.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.getSkipping()) {
                    ((MutableState) obj10).setValue(unit);
                    // p0 has just been set to Unit on this run. p1 is the ValueHolder, which is
                    // refreshed before its cache is read, so the three refs below come from the
                    // refreshed holder.
                    ValueHolder valueHolder = (ValueHolder) obj8;
                    // getClass() dereferences the holder, so a null p1 throws NullPointerException
                    // here, before refresh runs.
                    valueHolder.getClass();
                    valueHolder.refresh();
                    // This outer replace group is closed only after renderBox, so every nested
                    // group and call below sits inside it. Any new exit path between here and that
                    // close would leave the group open.
                    composer5.startReplaceGroup(-1550399400);
                    // Creates the LayerHolder once and stores it on the holder, so later runs
                    // reuse the same instance. Its target is then cast back to ValueHolder.
                    LayerHolder layerHolder = valueHolder.cache;
                    if (layerHolder == null) {
                        layerHolder = new LayerHolder(26, valueHolder);
                        valueHolder.cache = layerHolder;
                    }
                    ValueHolder valueHolder2 = (ValueHolder) layerHolder.target;
                    // Three refs are requested on every run that is not skipped: one each for the
                    // content layout, the rendered layer and the box.
                    ValueRef valueRefCreateValue = valueHolder2.createValue();
                    ValueRef valueRefCreateValue2 = valueHolder2.createValue();
                    ValueRef valueRefCreateValue3 = valueHolder2.createValue();
                    ContentLayout contentLayout = ContentLayout.DEFAULT_INSTANCE;
                    // Remembers the LAMBDA_7 constant on first composition. The value never
                    // changes, so there are no keys, only the Empty check.
                    composer5.startReplaceGroup(1849434622);
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (objRememberedValue4 == composerEmptyHolder) {
                        objRememberedValue4 = ModelLambda.LAMBDA_7;
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 function17 = (Function1) objRememberedValue4;
                    composer5.endReplaceGroup();
                    // The first binding pairs ref one with the constant lambda and is passed to
                    // contentLayout with its float and long arguments at zero and no extra
                    // argument.
                    ValueBinding valueBinding = new ValueBinding(valueRefCreateValue, function17);
                    contentLayout.invoke(valueBinding, 0.0f, 0.0f, null, 0L, composer5, 0, 30);
                    // Rebuilt whenever changed() reports a new first ref. The lambda captures ref
                    // one with variant 1, while the binding built from it below uses ref two.
                    composer5.startReplaceGroup(5004770);
                    boolean zChanged = composer5.changed(valueRefCreateValue);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged || objRememberedValue5 == composerEmptyHolder) {
                        objRememberedValue5 = new ValueLambda(valueRefCreateValue, 1);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function18 = (Function1) objRememberedValue5;
                    composer5.endReplaceGroup();
                    ValueBinding valueBinding2 = new ValueBinding(valueRefCreateValue2, function18);
                    // p3 is the layer content and p2 the Function1 here, and both go straight to
                    // renderLayer along with the second binding.
                    LayerContent layerContent = (LayerContent) obj7;
                    Function1 function1 = (Function1) obj9;
                    BaseDrawer.renderLayer(layerContent, function1, valueBinding2, composer5, 0);
                    // Same remember pattern with variant 2, again keyed on ref one; its binding
                    // uses ref three.
                    composer5.startReplaceGroup(5004770);
                    boolean zChanged2 = composer5.changed(valueRefCreateValue);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == composerEmptyHolder) {
                        objRememberedValue6 = new ValueLambda(valueRefCreateValue, 2);
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    Function1 function19 = (Function1) objRememberedValue6;
                    composer5.endReplaceGroup();
                    ValueBinding valueBinding3 = new ValueBinding(valueRefCreateValue3, function19);
                    // LAMBDA_8 is remembered without keys and appended as semantics on the third
                    // binding before renderBox draws it.
                    composer5.startReplaceGroup(1849434622);
                    Object objRememberedValue7 = composer5.rememberedValue();
                    if (objRememberedValue7 == composerEmptyHolder) {
                        objRememberedValue7 = ModelLambda.LAMBDA_8;
                        composer5.updateRememberedValue(objRememberedValue7);
                    }
                    Function1 function110 = (Function1) objRememberedValue7;
                    composer5.endReplaceGroup();
                    BaseDrawer.renderBox(0, 0, composer5, SemanticsModifiers.appendSemantics(valueBinding3, false, function110));
                    // Closes the outer group opened before the holder lookup.
                    composer5.endReplaceGroup();
                    break;
                } else {
                    // Skipping path: skipToGroupEnd keeps the previous output and moves past this
                    // group's slots without changing them.
                    composer5.skipToGroupEnd();
                    break;
                }
            case 7:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // 385 is 1 | 384. Bit 0 forces the call, and 384 is 3 << 7, the static marker for
                // the third argument under Compose's three bits per argument, so the callee treats
                // the content lambda as unchanging.
                int iInterleaveBits7 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposableLambda content = (ComposableLambda) obj8;
                // Case 7 is the Picture constructor's id. That constructor puts the callback in
                // p2, the picture in p0, the content lambda in p1 and the Modifier in p3.
                BaseDrawer.renderPicture((Function1) obj9, (Picture) obj10, content, (Modifier) obj7, composer, iInterleaveBits7);
                break;
            case 8:
                Composer composerInternal_CheckShowOptionDialog = (Composer) obj;
                // With mask 3, the branch skips only when flags & 3 equal 2 and the composer
                // allows skipping. Flags 3 give 3, so a forced call always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerInternal_CheckShowOptionDialog.getSkipping()) {
                    // p0 holds the show state, and its content decides what the dialog host
                    // receives: a content wrapper, a loading marker or an empty dispatcher.
                    ShowState showState = (ShowState) obj10;
                    AnimatorUtils uiState = showState.content;
                    ImpressionSource2 dispatcher;
                    // Content branch: looks up the entry for the current period. A missing key, or
                    // a key mapped to null, yields the empty dispatcher instead of a dialog.
                    if (uiState instanceof ContentWithShows) {
                        ContentWithShows contentWithShows = (ContentWithShows) uiState;
                        Map map = contentWithShows.shows;
                        ContentType contentType = contentWithShows.period;
                        ResourceKey7 resourceKey7 = (ResourceKey7) map.get(contentType);
                        if (resourceKey7 != null) {
                            // Options are built in sorted key order, so the dialog lists periods
                            // in the same order whatever the map's iteration order. The list is
                            // presized to the key count.
                            Iterable keys = (Iterable) CollectionsHelper.sorted((Iterable) map.keySet());
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                            for (ContentType type : (Iterable<ContentType>) keys) {
                                arrayList.add(UiHelpers8.intervalOption(type, contentType));
                            }
                            // Overrides whatever selected flag each option came with, so exactly
                            // the options whose period is the current one are marked. Example:
                            // sorted keys A, B, C with current B give false, true, false.
                            for (IntervalOption option : (ArrayList<IntervalOption>) arrayList) {
                                option.selected = contentType == option.period;
                            }
                            // Finds the first option whose period is the current one. If none
                            // matches, it throws NoSuchElementException instead of building a
                            // dialog with no selection.
                            Iterator it = arrayList.iterator();
                            IntervalOption selectedOption;
                            do {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                selectedOption = (IntervalOption) it.next();
                            } while (selectedOption.period != contentType);
                            // The dialog data carries the full option list, the selected option,
                            // the title and details of the current period's entry, and the
                            // settings from the show state.
                            IntervalDialogData dialogData = new IntervalDialogData(arrayList, selectedOption, resourceKey7.title, resourceKey7.details, showState.settings);
                            dispatcher = new ImpressionSourceContent(dialogData);
                        } else {
                            dispatcher = Dispatcher2.createEmpty();
                        }
                    } else if (Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
                        // Loading is tested by equality against the singleton, so only that
                        // object, or one equal to it, reaches this branch.
                        dispatcher = new ContentLoading();
                    } else {
                        // The error state also maps to the empty dispatcher. Any other state type
                        // throws NoWhenBranchMatchedException, so a new state subtype needs its
                        // own branch here.
                        if (!Intrinsics.areEqual(uiState, ErrorState.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        dispatcher = Dispatcher2.createEmpty();
                    }
                    composerInternal_CheckShowOptionDialog.startReplaceGroup(-1746271574);
                    // Uses | rather than || so every changed() call runs. Each call reads and
                    // stores a slot, and short-circuiting would shift the slots seen on later
                    // recompositions. changedInstance compares the function by identity, while
                    // changed uses equals.
                    boolean zChanged3 = composerInternal_CheckShowOptionDialog.changed((ActionBinder) obj8) | composerInternal_CheckShowOptionDialog.changed((CommandHandler) obj7) | composerInternal_CheckShowOptionDialog.changedInstance((Function1) obj9);
                    Object objRememberedValue8 = composerInternal_CheckShowOptionDialog.rememberedValue();
                    if (zChanged3 || objRememberedValue8 == composerEmptyHolder) {
                        // The dispatch lambda is rebuilt only when the binder, handler or callback
                        // changes, so the dialog host receives a stable callback across
                        // recompositions.
                        objRememberedValue8 = new DispatchLambda4((ActionBinder) obj8, (CommandHandler) obj7, (Function1) obj9, 6);
                        composerInternal_CheckShowOptionDialog.updateRememberedValue(objRememberedValue8);
                    }
                    Function1 function111 = (Function1) objRememberedValue8;
                    composerInternal_CheckShowOptionDialog.endReplaceGroup();
                    // Hands the dispatcher chosen above and the remembered callback to the dialog
                    // host.
                    DialogHost.ComposeDialogHost(0, composerInternal_CheckShowOptionDialog, function111, dispatcher, null);
                    break;
                } else {
                    composerInternal_CheckShowOptionDialog.skipToGroupEnd();
                    break;
                }
            case 9:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits8 = RecomposeScopeImplKt.updateChangedFlags(1);
                TextSections.ComposeTextSection((ImmutableList) obj10, (String) obj9, (Function0) obj8, (Modifier) obj7, composer, iInterleaveBits8);
                break;
            case 10:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits9 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentSections.ContentSection((ContentState) obj10, (Function1) obj9, (PodcastActions) obj8, (Modifier) obj7, composer, iInterleaveBits9);
                break;
            case 11:
                Composer composerInternal_CheckShowOptionDialog2 = (Composer) obj;
                // Case 11 emits a scrolling column node directly and follows the same skip rule as
                // case 8.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerInternal_CheckShowOptionDialog2.getSkipping()) {
                    Modifier noModifier = Modifier.Companion;
                    // Full width, padded by the large spacing; the next call then adds extraLarge
                    // padding on one side.
                    Modifier modifier2M = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0f), AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.large);
                    Modifier modifier2Q = app.core.ComposeBridge.padding(modifier2M, 0.0f, 0.0f, 0.0f, AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.extraLarge, 7);
                    composerInternal_CheckShowOptionDialog2.startReplaceGroup(1849434622);
                    Object objRememberedValue9 = composerInternal_CheckShowOptionDialog2.rememberedValue();
                    if (objRememberedValue9 == composerEmptyHolder) {
                        // NOOP_2 is remembered without keys and becomes the semantics block of the
                        // column.
                        objRememberedValue9 = SemanticsLambdas.NOOP_2;
                        composerInternal_CheckShowOptionDialog2.updateRememberedValue(objRememberedValue9);
                    }
                    Function1 function112 = (Function1) objRememberedValue9;
                    composerInternal_CheckShowOptionDialog2.endReplaceGroup();
                    // Modifier order matters: padding and semantics come before verticalScroll, so
                    // they apply outside the scrolling region. The scroll state is remembered, so
                    // the scroll position survives recomposition.
                    Modifier modifier2L0 = ScrollModifiers.verticalScroll(SemanticsModifiers.appendSemantics(modifier2Q, false, function112), ScrollModifiers.rememberScrollState(composerInternal_CheckShowOptionDialog2), 14);
                    HorizontalBias horizontalAlignment = GravityBias.horizontalStart;
                    VerticalArrangement arrangement = ScrollDispatcher.DEFAULT;
                    // Column measure policy that spaces children by the medium spacing and aligns
                    // them to the start edge.
                    ColumnPolicy modifier2G = MeasureUtils.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.medium), horizontalAlignment, composerInternal_CheckShowOptionDialog2, 0);
                    long j = composerInternal_CheckShowOptionDialog2.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int the same way Long.hashCode does.
                    // Example: for j = 0x0000000100000002, the high word 1 XOR the low word 2
                    // gives 3.
                    int i3 = (int) (j ^ (j >>> 32));
                    CompositionLocalMap localMap = composerInternal_CheckShowOptionDialog2.getCurrentCompositionLocalMap();
                    // Resolves composed modifier factories against this composer before the result
                    // is set on the node.
                    Modifier modifier2Y = NodeModifiers.materialize(composerInternal_CheckShowOptionDialog2, modifier2L0);
                    ComposeUiNode.Companion.getClass();
                    Function0 b = ComposeUiNode.Companion.getConstructor();
                    // Node emission order: startNode, then createNode on first insertion or
                    // useNode when reusing the existing node, then the property setters, then the
                    // children, and endNode at the end of the case. Reordering these steps
                    // corrupts the node tree.
                    composerInternal_CheckShowOptionDialog2.startNode();
                    if (composerInternal_CheckShowOptionDialog2.getInserting()) {
                        composerInternal_CheckShowOptionDialog2.createNode(b);
                    } else {
                        composerInternal_CheckShowOptionDialog2.useNode();
                    }
                    // Each of these setters writes to the node only when the value differs from
                    // what the node already holds.
                    TypeChecks.setIfChanged(modifier2G, composerInternal_CheckShowOptionDialog2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(localMap, composerInternal_CheckShowOptionDialog2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion, or whenever the remembered hash
                    // differs from the new one.
                    if (composerInternal_CheckShowOptionDialog2.getInserting() || !Intrinsics.areEqual(composerInternal_CheckShowOptionDialog2.rememberedValue(), Integer.valueOf(i3))) {
                        ComposeBridge.applyKeyHash(i3, composerInternal_CheckShowOptionDialog2, i3, function2);
                    }
                    TypeChecks.setIfChanged(modifier2Y, composerInternal_CheckShowOptionDialog2, ComposeUiNode.Companion.getSetModifier());
                    ImpressionsPage impressionsPage = (ImpressionsPage) obj10;
                    // Formatting with no arguments still runs the text through Formatter. A
                    // doubled percent sign becomes one, while a specifier such as %s throws
                    // MissingFormatArgumentException.
                    String stringResource = ResourceUtils.getStringResource(R.string.impressions_bottom_sheet_title, composerInternal_CheckShowOptionDialog2);
                    Object[] objArr = new Object[0];
                    String str = String.format(stringResource, Arrays.copyOf(objArr, 0));
                    IconButtonHelper.ComposeTitle(str, null, AppTheme.typography(composerInternal_CheckShowOptionDialog2).title, AppTheme.colors(composerInternal_CheckShowOptionDialog2).content.primary, null, 0, false, null, 0, null, composerInternal_CheckShowOptionDialog2, 0, 0, 2034);
                    // The body text comes from the page's description field and uses the theme
                    // body style.
                    String str2 = impressionsPage.description;
                    IconButtonHelper.ComposeBody(str2, null, AppTheme.typography(composerInternal_CheckShowOptionDialog2).body, AppTheme.colors(composerInternal_CheckShowOptionDialog2).content.primary, null, null, 0, false, null, 0, null, null, composerInternal_CheckShowOptionDialog2, 0, 0, 4082);
                    MathUtils.spacer(composerInternal_CheckShowOptionDialog2, app.core.ComposeBridge.height(noModifier, AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.medium));
                    // The item loop sits in its own replace group, so a change in the number of
                    // items only moves slots inside that group.
                    composerInternal_CheckShowOptionDialog2.startReplaceGroup(71476482);
                    for (ImpressionsItem impressionsItem : (List<ImpressionsItem>) impressionsPage.items) {
                        // Each row gets medium spacing on one side. Label and value are both
                        // looked up as string resources, so every item must carry resource ids
                        // rather than text.
                        Modifier modifier2Q2 = app.core.ComposeBridge.padding(noModifier, 0.0f, 0.0f, 0.0f, AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.medium, 7);
                        ComposeHelper.ComposeLabeledRow(ResourceUtils.getStringResource(impressionsItem.labelRes, composerInternal_CheckShowOptionDialog2), ResourceUtils.getStringResource(impressionsItem.valueRes, composerInternal_CheckShowOptionDialog2), modifier2Q2, composerInternal_CheckShowOptionDialog2, 0);
                    }
                    composerInternal_CheckShowOptionDialog2.endReplaceGroup();
                    // The action button is centred horizontally, with large spacing on one side.
                    Modifier modifier2Q3 = app.core.ComposeBridge.padding(new HorizontalAlignElement(GravityBias.horizontalCenter), 0.0f, AppTheme.spacing(composerInternal_CheckShowOptionDialog2).values.large, 0.0f, 0.0f, 13);
                    composerInternal_CheckShowOptionDialog2.startReplaceGroup(-1746271574);
                    // The launcher is keyed on the coroutine scope, the sheet controller and the
                    // Function0, combined with | for the same slot reason as in case 8.
                    boolean zChanged4 = composerInternal_CheckShowOptionDialog2.changed((CoroutineScope) obj9) | composerInternal_CheckShowOptionDialog2.changed((SheetStateController) obj8) | composerInternal_CheckShowOptionDialog2.changedInstance((Function0) obj7);
                    Object objRememberedValue10 = composerInternal_CheckShowOptionDialog2.rememberedValue();
                    if (zChanged4 || objRememberedValue10 == composerEmptyHolder) {
                        objRememberedValue10 = new CoroutineLauncherLambda((CoroutineScope) obj9, (SheetStateController) obj8, (Function0) obj7, 0);
                        composerInternal_CheckShowOptionDialog2.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 event2 = (Function0) objRememberedValue10;
                    composerInternal_CheckShowOptionDialog2.endReplaceGroup();
                    ComposeHelper.ComposeActionButton(0, composerInternal_CheckShowOptionDialog2, event2, modifier2Q3);
                    // Closes the column node started above. The title, body, spacer, loop rows and
                    // button are all emitted between startNode and this call, so they become its
                    // children.
                    composerInternal_CheckShowOptionDialog2.endNode();
                    break;
                } else {
                    composerInternal_CheckShowOptionDialog2.skipToGroupEnd();
                    break;
                }
            case 12:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits10 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 12 is another forced re-call, with two Function1 slots passed in p2 then p1
                // order.
                SubscriptionComposables.ComposeSubscription((SubscriptionState) obj10, (Function1) obj9, (Function1) obj8, (Modifier) obj7, composer, iInterleaveBits10);
                break;
            case 13:
                Composer composer6 = (Composer) obj;
                // Case 13 builds a full-width button and follows the same skip rule as case 8.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Modifier modifier2D = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    AccessibilityHighlights accessibilityHighlights = HighlightDefaults.highlights(composer6);
                    String stringResource2 = ResourceUtils.getStringResource(R.string.send_button_accessibility_label, composer6);
                    composer6.startReplaceGroup(-1633490746);
                    // The click callback captures the key in p0 and the Function1 in p2, and is
                    // rebuilt only when either of them changes.
                    boolean zChanged5 = composer6.changed((SubscriptionKey) obj10) | composer6.changedInstance((Function1) obj9);
                    Object objRememberedValue11 = composer6.rememberedValue();
                    if (zChanged5 || objRememberedValue11 == composerEmptyHolder) {
                        objRememberedValue11 = new Callback(15, (SubscriptionKey) obj10, (Function1) obj9);
                        composer6.updateRememberedValue(objRememberedValue11);
                    }
                    // Creates the button's dialog state with the send accessibility label and the
                    // remembered click callback.
                    DialogState dialogStateCreateDialogState = Strings2.createDialogState(composer6, false, stringResource2, (Function0) objRememberedValue11);
                    String str3 = (String) obj7;
                    // composableLambda remembers the label block under a fixed key, so the same
                    // instance is reused across recompositions while its captured key and the text
                    // from p3 are updated.
                    ComposableLambda label = ComposableLambdas.composableLambda(1902541062, new ComposableLambda(14, (SubscriptionKey) obj10, str3), composer6);
                    // 12582912 is 3 << 22, the static marker for the eighth argument under three
                    // bits per argument, and the eighth argument is the label.
                    ComposeHelper.ComposeButton(dialogStateCreateDialogState, modifier2D, (ComponentColors) obj8, accessibilityHighlights, null, null, null, label, composer6, 12582912, 112);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 14:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits11 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 14 reads p1 as a String and p2 as the callback, the reverse of the
                // Function1 order in neighbouring cases.
                IconButtonHelper.ComposeSendSection((SubscriptionKey) obj10, (String) obj8, (Function1) obj9, (Modifier) obj7, composer, iInterleaveBits11);
                break;
            case 15:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits12 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 15 passes the Modifier from p3 before the actions from p1.
                TextStyleHelper.ComposeZoneSection((ZoneState) obj10, (Function1) obj9, (Modifier) obj7, (PodcastActions) obj8, composer, iInterleaveBits12);
                break;
            case 16:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits13 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 16 passes the actions from p1 first, then the Modifier from p3 and the
                // callback from p2.
                CommentsPage.ComposeContent((TextPayload) obj10, (PodcastActions) obj8, (Modifier) obj7, (Function1) obj9, composer, iInterleaveBits13);
                break;
            case 17:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits14 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 17 reads p1 as the screen event handler and p2 as a Function1.
                BaseDrawer.renderScreen((SheetShape) obj10, (ScreenEventHandler) obj8, (Function1) obj9, (Modifier) obj7, composer, iInterleaveBits14);
                break;
            case 18:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Case 18 is the id the scope, controller, callback and state constructor
                    // fixes, and its casts match that constructor's slots.
                    String stringResource3 = ResourceUtils.getStringResource(R.string.comments_delete_confirmation_button_action_label, composer7);
                    composer7.startReplaceGroup(-1224400529);
                    // Rebuilt when any of the scope, controller, callback or shared state changes;
                    // | keeps all four slot reads.
                    boolean zChanged6 = composer7.changed((CoroutineScope) obj10) | composer7.changed((SheetStateController) obj8) | composer7.changedInstance((Function1) obj9) | composer7.changed((MutableState) obj7);
                    Object objRememberedValue12 = composer7.rememberedValue();
                    if (zChanged6 || objRememberedValue12 == composerEmptyHolder) {
                        objRememberedValue12 = new ViewOnClickListener((CoroutineScope) obj10, (SheetStateController) obj8, (Function1) obj9, (MutableState) obj7, 2);
                        composer7.updateRememberedValue(objRememberedValue12);
                    }
                    // The same 12582912 static marker applies to the eighth argument, here the
                    // shared label constant.
                    ComposeHelper.ComposeButton(Strings2.createDialogState(composer7, false, stringResource3, (Function0) objRememberedValue12), null, null, null, null, null, null, PodcastTopBarTokens.LABEL, composer7, 12582912, 126);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // The list in p0 is copied into an immutable list on every run that is not
                    // skipped.
                    ImmutableList immutableListW = ListUtils.toImmutableList((Iterable) (List) obj10);
                    composer8.startReplaceGroup(5004770);
                    boolean zChangedInstance = composer8.changedInstance((Function1) obj9);
                    Object objRememberedValue13 = composer8.rememberedValue();
                    if (zChangedInstance || objRememberedValue13 == composerEmptyHolder) {
                        // The action callback wraps the Function1 in p2 and is keyed on that
                        // function's identity.
                        objRememberedValue13 = new ActionCallback((Function1) obj9, 27);
                        composer8.updateRememberedValue(objRememberedValue13);
                    }
                    Function1 function113 = (Function1) objRememberedValue13;
                    composer8.endReplaceGroup();
                    // p1 and p3 are both filter lambdas and are passed in that order.
                    CollectionUtils.ComposeFilterRow(immutableListW, (CommentsFilterLambda) obj8, (CommentsFilterLambda) obj7, null, function113, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 20:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits15 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 20 reads p1 as the Modifier and p3 as a Function0, unlike most cases, where
                // p3 is the Modifier.
                FlowUtils.ComposeCardSection((ImpressionSource2) obj10, (Modifier) obj8, (Function1) obj9, (Function0) obj7, composer, iInterleaveBits15);
                break;
            case 21:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits16 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 21 reads p1 as a Function2, like case 1.
                SharedHelpers2.ComposeChip((ChipItem) obj10, (Function1) obj9, (Modifier) obj7, (Function2) obj8, composer, iInterleaveBits16);
                break;
            case 22:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // Case 22 is the id the Modifier, action, callback and legend constructor
                    // fixes.
                    composer9.startReplaceGroup(1849434622);
                    Object objRememberedValue14 = composer9.rememberedValue();
                    if (objRememberedValue14 == composerEmptyHolder) {
                        // Starts false and survives recomposition. The same MutableState goes to
                        // both the top bar and the content lambdas, so they share one flag.
                        objRememberedValue14 = MutableStateHelpers.createMutableState(Boolean.FALSE);
                        composer9.updateRememberedValue(objRememberedValue14);
                    }
                    MutableState enabledState = (MutableState) objRememberedValue14;
                    composer9.endReplaceGroup();
                    // Fills the size of the Modifier from p3 and paints the theme surface
                    // background with a rectangle shape.
                    Modifier modifier2C = androidx.compose.foundation.layout.SizeKt.fillMaxSize((Modifier) obj7, 1.0f);
                    SubtitleBox subtitleBox = AppTheme.colors(composer9).surface;
                    Shape c = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    Modifier modifier2B = app.core.ComposeBridge.background(modifier2C, subtitleBox.background, c);
                    // Both scaffold lambdas are wrapped by composableLambda under fixed keys, so
                    // they keep the same identity across recompositions.
                    ComposableLambda topBar = ComposableLambdas.composableLambda(822532985, new ActionRunner3(enabledState, 2), composer9);
                    // 805306752 is (3 << 28) | (3 << 7): static markers for the tenth argument,
                    // the content lambda, and for the third, the top bar.
                    ScreenScaffold.ComposeScaffold(modifier2B, null, topBar, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(-1580318397, new ComposeLambdaWrapper2((Function0) obj10, (ChartLegendState) obj8, (Function1) obj9, enabledState, 8), composer9), composer9, 805306752, 506);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composerInternal_CheckShowOptionDialog3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute combines the skip test into one call. The body runs unless flags &
                // 3 equal 2 and skipping is allowed, and bit 0, the force flag, makes a forced
                // call run.
                if (composerInternal_CheckShowOptionDialog3.shouldExecute((3 & intValue) != 2, intValue & 1)) {
                    TransitionSpec transitionSpec = (TransitionSpec) obj9;
                    ChartItemsLambda specLambda = new ChartItemsLambda(8, transitionSpec);
                    CacheScope converter = CommentsActions.converter;
                    ScopeState scopeState = (ScopeState) obj10;
                    Object objRememberedValue;
                    // When not seeking, the current state is remembered once per ScopeState
                    // instance, so later changes to it leave this value as it was. While seeking,
                    // the live current state is read on every run.
                    if (!scopeState.isSeeking()) {
                        composerInternal_CheckShowOptionDialog3.startReplaceGroup(1666599280);
                        boolean zChangedInstance2 = composerInternal_CheckShowOptionDialog3.changedInstance(scopeState);
                        objRememberedValue = composerInternal_CheckShowOptionDialog3.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue == composerEmptyHolder) {
                            // Read the current state without registering a snapshot read observer.
                            Snapshot snapshot = ProcessingHelper.currentSnapshot();
                            Function1 function1E = snapshot != null ? snapshot.getReadObserver() : null;
                            Snapshot enteredSnapshot = ProcessingHelper.enterSnapshot(snapshot);
                            try {
                                objRememberedValue = scopeState.getCurrentState();
                            } finally {
                                ProcessingHelper.restoreSnapshot(snapshot, enteredSnapshot, function1E);
                            }
                            composerInternal_CheckShowOptionDialog3.updateRememberedValue(objRememberedValue);
                        }
                        composerInternal_CheckShowOptionDialog3.endReplaceGroup();
                    } else {
                        composerInternal_CheckShowOptionDialog3.startReplaceGroup(1666853325);
                        composerInternal_CheckShowOptionDialog3.endReplaceGroup();
                        objRememberedValue = scopeState.getCurrentState();
                    }
                    composerInternal_CheckShowOptionDialog3.startReplaceGroup(1378811975);
                    // Initial value: 1.0 when the remembered state equals p1, otherwise 0.0.
                    float f = Intrinsics.areEqual(objRememberedValue, obj8) ? 1.0f : 0.0f;
                    composerInternal_CheckShowOptionDialog3.endReplaceGroup();
                    Float fValueOf = Float.valueOf(f);
                    boolean zChangedInstance3 = composerInternal_CheckShowOptionDialog3.changedInstance(scopeState);
                    Object objRememberedValue16 = composerInternal_CheckShowOptionDialog3.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue16 == composerEmptyHolder) {
                        // Derived state over variant 0 of the transition lambda, remembered per
                        // ScopeState; its value decides the target below.
                        objRememberedValue16 = MutableStateHelpers.createDerivedState(new TransitionStateLambda(scopeState, 0));
                        composerInternal_CheckShowOptionDialog3.updateRememberedValue(objRememberedValue16);
                    }
                    Object value = ((ReadableState) objRememberedValue16).getValue();
                    composerInternal_CheckShowOptionDialog3.startReplaceGroup(1378811975);
                    // Target value: 1.0 when the derived value equals p1. Example: if the
                    // remembered state equals p1 and the derived value does not, the animation
                    // runs from 1.0 to 0.0.
                    float f2 = Intrinsics.areEqual(value, obj8) ? 1.0f : 0.0f;
                    composerInternal_CheckShowOptionDialog3.endReplaceGroup();
                    Float fValueOf2 = Float.valueOf(f2);
                    boolean zChangedInstance4 = composerInternal_CheckShowOptionDialog3.changedInstance(scopeState);
                    Object objRememberedValue17 = composerInternal_CheckShowOptionDialog3.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue17 == composerEmptyHolder) {
                        // The second derived state, variant 1, feeds the spec lambda, which builds
                        // the transition spec from p2 for that value.
                        objRememberedValue17 = MutableStateHelpers.createDerivedState(new TransitionStateLambda(scopeState, 1));
                        composerInternal_CheckShowOptionDialog3.updateRememberedValue(objRememberedValue17);
                    }
                    // Creates the float animation on scopeState from the initial to the target
                    // value, with that spec and the shared static converter.
                    SuspendLambda animation = AnimationHelpers.createAnimation(scopeState, fValueOf, fValueOf2, (TransitionSpec) specLambda.invoke(((ReadableState) objRememberedValue17).getValue(), composerInternal_CheckShowOptionDialog3, 0), converter, composerInternal_CheckShowOptionDialog3, 0);
                    boolean zChangedInstance5 = composerInternal_CheckShowOptionDialog3.changedInstance(animation);
                    Object objRememberedValue18 = composerInternal_CheckShowOptionDialog3.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue18 == composerEmptyHolder) {
                        // The graphics layer block is rebuilt only when the animation instance
                        // changes, and it is the only modifier on the box node.
                        objRememberedValue18 = new GraphicsLayerLambda(animation, 0);
                        composerInternal_CheckShowOptionDialog3.updateRememberedValue(objRememberedValue18);
                    }
                    Modifier modifier2A = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) objRememberedValue18);
                    // Box measure policy aligned to the top start, without propagating minimum
                    // constraints to the child.
                    MeasurePolicy measurePolicyHolderD = BoxKt.maybeCachedBoxMeasurePolicy(GravityBias.topStart, false);
                    long j2 = composerInternal_CheckShowOptionDialog3.getCompoundKeyHash();
                    // Same 64-bit to int fold as in case 11.
                    int i4 = (int) (j2 ^ (j2 >>> 32));
                    CompositionLocalMap localMap2 = composerInternal_CheckShowOptionDialog3.getCurrentCompositionLocalMap();
                    Modifier modifier2Y2 = NodeModifiers.materialize(composerInternal_CheckShowOptionDialog3, modifier2A);
                    ComposeUiNode.Companion.getClass();
                    Function0 b2 = ComposeUiNode.Companion.getConstructor();
                    composerInternal_CheckShowOptionDialog3.startNode();
                    if (composerInternal_CheckShowOptionDialog3.getInserting()) {
                        composerInternal_CheckShowOptionDialog3.createNode(b2);
                    } else {
                        composerInternal_CheckShowOptionDialog3.useNode();
                    }
                    // Same setter sequence as case 11: measure policy, composition locals, key
                    // hash, then modifier.
                    TypeChecks.setIfChanged(measurePolicyHolderD, composerInternal_CheckShowOptionDialog3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    TypeChecks.setIfChanged(localMap2, composerInternal_CheckShowOptionDialog3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerInternal_CheckShowOptionDialog3.getInserting() || !Intrinsics.areEqual(composerInternal_CheckShowOptionDialog3.rememberedValue(), Integer.valueOf(i4))) {
                        ComposeBridge.applyKeyHash(i4, composerInternal_CheckShowOptionDialog3, i4, function22);
                    }
                    TypeChecks.setIfChanged(modifier2Y2, composerInternal_CheckShowOptionDialog3, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambda) obj7).invoke(obj8, composerInternal_CheckShowOptionDialog3, 0);
                    // Closes the box after the content lambda in p3 is called with p1 as its
                    // argument, so that content becomes the box's only child.
                    composerInternal_CheckShowOptionDialog3.endNode();
                    break;
                } else {
                    composerInternal_CheckShowOptionDialog3.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composerInternal_CheckShowOptionDialog4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerInternal_CheckShowOptionDialog4.getSkipping()) {
                    ScreenState screenState = (ScreenState) obj10;
                    // Reads the selected date, the displayed month's start time in UTC
                    // milliseconds and the display mode from the screen state on every run that is
                    // not skipped.
                    Long lE = screenState.getSelectedDate();
                    long e = ((Dp) ((MutableHolder) screenState.displayedMonth).getValue()).startUtcMillis;
                    int i5 = screenState.getDisplayMode();
                    // Two callbacks are remembered back to back without replace groups, both keyed
                    // on the ScreenState identity. They must stay in this order, because each
                    // remember reads the next slot.
                    boolean zChanged7 = composerInternal_CheckShowOptionDialog4.changedInstance(screenState);
                    Object objRememberedValue19 = composerInternal_CheckShowOptionDialog4.rememberedValue();
                    if (zChanged7 || objRememberedValue19 == composerEmptyHolder) {
                        objRememberedValue19 = new PlaybackStateLambda(screenState, 1);
                        composerInternal_CheckShowOptionDialog4.updateRememberedValue(objRememberedValue19);
                    }
                    Function1 function115 = (Function1) objRememberedValue19;
                    boolean zChanged8 = composerInternal_CheckShowOptionDialog4.changedInstance(screenState);
                    Object objRememberedValue20 = composerInternal_CheckShowOptionDialog4.rememberedValue();
                    if (zChanged8 || objRememberedValue20 == composerEmptyHolder) {
                        objRememberedValue20 = new PlaybackStateLambda(screenState, 2);
                        composerInternal_CheckShowOptionDialog4.updateRememberedValue(objRememberedValue20);
                    }
                    Function1 function116 = (Function1) objRememberedValue20;
                    // Period data is read from its holder at call time and passed along with the
                    // labels in p2, the settings in p1 and the layout config in p3.
                    ChartPeriodData chartPeriodData = (ChartPeriodData) ((MutableHolder) screenState.periodData).getValue();
                    ChartLayoutConfig chartLayoutConfig = (ChartLayoutConfig) obj7;
                    ChartComposables.ComposePicker(lE, e, i5, function115, function116, (ChartLabels) obj9, (DateSource) screenState.dateFlow, (ChartSettings) obj8, chartPeriodData, chartLayoutConfig, composerInternal_CheckShowOptionDialog4, 0);
                    break;
                } else {
                    composerInternal_CheckShowOptionDialog4.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composerInternal_CheckShowOptionDialog5 = (Composer) obj;
                // Range version of case 24: it reads a start and an end date instead of one
                // selection, and takes the display mode from displayModeState.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerInternal_CheckShowOptionDialog5.getSkipping()) {
                    HistoryState historyState = (HistoryState) obj10;
                    Long lE2 = historyState.getStartDate();
                    Long lD = historyState.getEndDate();
                    long e3 = ((Dp) ((MutableHolder) historyState.displayedMonth).getValue()).startUtcMillis;
                    int i6 = ((Density) historyState.displayModeState.getValue()).value;
                    // Two remembered callbacks keyed on the history state identity, in a fixed
                    // slot order as in case 24.
                    boolean zChanged9 = composerInternal_CheckShowOptionDialog5.changedInstance(historyState);
                    Object objRememberedValue21 = composerInternal_CheckShowOptionDialog5.rememberedValue();
                    if (zChanged9 || objRememberedValue21 == composerEmptyHolder) {
                        objRememberedValue21 = new ChartStateLambda(historyState, 1);
                        composerInternal_CheckShowOptionDialog5.updateRememberedValue(objRememberedValue21);
                    }
                    Function2 rangeCallback = (Function2) objRememberedValue21;
                    boolean zChanged10 = composerInternal_CheckShowOptionDialog5.changedInstance(historyState);
                    Object objRememberedValue22 = composerInternal_CheckShowOptionDialog5.rememberedValue();
                    if (zChanged10 || objRememberedValue22 == composerEmptyHolder) {
                        objRememberedValue22 = new ChartStateCallback(historyState, 1);
                        composerInternal_CheckShowOptionDialog5.updateRememberedValue(objRememberedValue22);
                    }
                    Function1 function117 = (Function1) objRememberedValue22;
                    ChartPeriodData chartPeriodData2 = (ChartPeriodData) ((MutableHolder) historyState.periodData).getValue();
                    ChartLayoutConfig chartLayoutConfig2 = (ChartLayoutConfig) obj7;
                    ChartCalendar.ComposeRangePicker(lE2, lD, e3, i6, rangeCallback, function117, (ChartLabels) obj9, (DateSource) historyState.dateFlow, (ChartSettings) obj8, chartPeriodData2, chartLayoutConfig2, composerInternal_CheckShowOptionDialog5, 0, 0);
                    break;
                } else {
                    composerInternal_CheckShowOptionDialog5.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // p2 holds the month whose start time is formatted with the yMMMM pattern in
                    // the current locale; a null result shows a dash instead.
                    long e4 = ((Dp) obj9).startUtcMillis;
                    Locale localeE = EpisodeUiKt.currentLocale(composer10);
                    String strJ = TextFormatter.formatDate(e4, "yMMMM", localeE, ((ChartSettings) obj10).formatCache);
                    if (strJ == null) {
                        strJ = "-";
                    }
                    Modifier modifier2L = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, ChartCalendar.headerPadding);
                    List list = (List) obj8;
                    // The semantics block is rebuilt when the list in p1 changes by equality.
                    boolean zChanged11 = composer10.changed(list);
                    Object objRememberedValue23 = composer10.rememberedValue();
                    if (zChanged11 || objRememberedValue23 == composerEmptyHolder) {
                        objRememberedValue23 = new ChartListLambda(list, 3);
                        composer10.updateRememberedValue(objRememberedValue23);
                    }
                    // The header style comes from the layout config in p3.
                    TextComponent.ComposeText(strJ, SemanticsModifiers.appendSemantics(modifier2L, false, (Function1) objRememberedValue23), ((ChartLayoutConfig) obj7).headerStyle, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131064);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    composer11.startReplaceGroup(-1746271574);
                    // The dispatch callback is keyed on the scope in p1, the controller in p3 and
                    // the callback in p2.
                    boolean zChanged12 = composer11.changed((CoroutineScope) obj8) | composer11.changed((SheetStateController) obj7) | composer11.changedInstance((Function1) obj9);
                    Object objRememberedValue24 = composer11.rememberedValue();
                    if (zChanged12 || objRememberedValue24 == composerEmptyHolder) {
                        objRememberedValue24 = new DispatchLambda4((CoroutineScope) obj8, (SheetStateController) obj7, (Function1) obj9, 24);
                        composer11.updateRememberedValue(objRememberedValue24);
                    }
                    Function1 function118 = (Function1) objRememberedValue24;
                    composer11.endReplaceGroup();
                    TagChip.ComposeTagChip((ScreenTitle) obj10, function118, null, composer11, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 28:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // 7 is 1 | (3 << 1): the force flag plus the static marker for the first argument,
                // the title string.
                int iInterleaveBits17 = RecomposeScopeImplKt.updateChangedFlags(7);
                SharedHelpers2.ComposeTitleRow((String) obj10, (Function0) obj9, (Function0) obj8, (Modifier) obj7, composer, iInterleaveBits17);
                break;
            default:
                // The default branch covers every id outside 0 to 28. It reads p1 as the Modifier
                // and p3 as actions, so a lambda built for another layout with an unlisted id
                // fails its casts here.
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits18 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChartSupport.ComposeSelection((SelectionState) obj10, (Function1) obj9, (Modifier) obj8, (PodcastActions) obj7, composer, iInterleaveBits18);
                break;
        }
        return unit;
    }

    /**
     * Slot order: obj goes to p0, obj2 to p2, obj3 to p1 and obj4 to p3, with the id chosen by the
     * caller.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, Object obj4, int id) {
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p2 = obj2;
        this.p1 = obj3;
        this.p3 = obj4;
    }

    /**
     * Same slot order as the four-object constructor above, with the id taken from the last
     * argument.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, Object obj4, int i, int id) {
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p2 = obj2;
        this.p1 = obj3;
        this.p3 = obj4;
    }

    /**
     * The Function1 goes to p2, the second object to p1 and the third to p3.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, Function1 function1, int id) {
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p1 = obj2;
        this.p3 = obj3;
        this.p2 = function1;
    }

    /**
     * Suits cases that read p3 as a Modifier and p2 as a Function1, such as 0, 1, 2, 5, 12 and 21;
     * p1 takes the remaining object.
     */
    public ComposeLambda4(Object obj, Function1 function1, Modifier modifier, Object obj2, int i, int id) {
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p2 = function1;
        this.p3 = modifier;
        this.p1 = obj2;
    }

    /**
     * Places the actions in p1, matching the cases that cast p1 to the actions type, such as 4,
     * 10, 15 and 16.
     */
    public ComposeLambda4(Object obj, PodcastActions actions, Modifier modifier, Function1 function1, int i, int id) {
        super(2);
        this.id = id;
        this.p0 = obj;
        this.p1 = actions;
        this.p3 = modifier;
        this.p2 = function1;
    }

    /**
     * Fixes id 3 and places each argument in the slot that case 3 casts it from.
     */
    public ComposeLambda4(InlineData data, Modifier modifier, PodcastActions actions, Function1 function1, int i) {
        super(2);
        this.id = 3;
        this.p0 = data;
        this.p3 = modifier;
        this.p1 = actions;
        this.p2 = function1;
    }

    /**
     * Fixes id 18, matching its casts: p0 scope, p1 controller, p2 callback and p3 state.
     */
    public ComposeLambda4(CoroutineScope scope, SheetStateController controller, Function1 function1, MutableState state) {
        super(2);
        this.id = 18;
        this.p0 = scope;
        this.p1 = controller;
        this.p2 = function1;
        this.p3 = state;
    }

    /**
     * Fixes id 7, with the content lambda in p1 and the picture in p0.
     */
    public ComposeLambda4(Function1 function1, Picture picture, ComposableLambda content, Modifier modifier, int i) {
        super(2);
        this.id = 7;
        this.p2 = function1;
        this.p0 = picture;
        this.p1 = content;
        this.p3 = modifier;
    }

    /**
     * Fixes id 22: p3 Modifier, p0 action, p2 callback and p1 legend state.
     */
    public ComposeLambda4(Modifier modifier, Function0 action, Function1 function1, ChartLegendState legendState) {
        super(2);
        this.id = 22;
        this.p3 = modifier;
        this.p0 = action;
        this.p2 = function1;
        this.p1 = legendState;
    }

    /**
     * Fixes id 6: p0 state, p1 holder, p3 layer content and p2 callback, as case 6 casts them.
     */
    public ComposeLambda4(MutableState state, ValueHolder holder, LayerStyle style, LayerContent layerContent, Function1 function1) {
        super(2);
        this.id = 6;
        this.p0 = state;
        this.p1 = holder;
        this.p3 = layerContent;
        this.p2 = function1;
    }
}
