/*
 * Composes one row of a lazy list, choosing among ten row kinds by caseIndex. The item-content
 * method n receives the LazyItemScope, the item index, the Composer and Compose's changed-flags
 * word, then casts items.get(index) to the element type of its branch. Every branch follows the
 * same steps: fold change bits for scope and index into the flags, and skip the body when all
 * reported inputs are unchanged. Otherwise it opens a replace group, remembers callbacks built
 * around onAction and keyed on what they capture, and calls that row's composable. Groups and
 * nodes must close in reverse order of opening on every path.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import fm.anchor.android.R;

import java.util.List;

/**
 * One instance serves every row kind; the element type in items must match the cast in the branch
 * picked by caseIndex, or a ClassCastException follows.
 */
public final class LazyItemContent2 implements ComposableFunction4 {
    /**
     * Values 0..8 select their own branch; any other value falls to the default branch, which
     * expects PublishInfo elements.
     */
    public final int caseIndex;
    public final List items;
    /**
     * Captured by the remembered callbacks, so a new instance makes them rebuild in every branch
     * that keys on it; case 4 forwards it unwrapped.
     */
    public final Function1 onAction;

    public LazyItemContent2(List list, Function1 onAction, int i) {
        this.caseIndex = i;
        this.items = list;
        this.onAction = onAction;
    }

    /**
     * Arguments arrive untyped: index and flags must be Numbers and composer a ComposerImpl. Each
     * branch returns Unit.a.
     */
    @Override
    public final Object n(Object scope, Object index, Object composer, Object flags) {
        int i = this.caseIndex;
        Function1 onAction = this.onAction;
        List list = this.items;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                int intValue = ((Number) index).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue2 = ((Number) flags).intValue();
                ComposerImpl composerImpl2 = composerImpl;
                // Bits 1-2 (mask 6) describe the scope argument. When the caller left them 0, the
                // composer is asked, and 4 (changed) or 2 (same) is recorded.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composerImpl2.changed(lazyItemScope) ? 4 : 2;
                }
                // Same rule for the index in bits 4-5 (mask 48), recording 32 for changed or 16
                // for same.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composerImpl2.changed(intValue) ? 32 : 16;
                }
                // Mask 147 covers the force bit 0 and the low bit of three parameter slots, so the
                // body is skipped only when that result is exactly 146. For example, caller flags
                // 128 plus scope same (2) and index same (16) make 146, so skipToGroupEnd runs.
                if (composerImpl2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index must be below items.size(), or list.get throws.
                    ItemEntry chartEntry = (ItemEntry) list.get(intValue);
                    // Closed at the endReplaceGroup just before the branch returns; every start in
                    // this branch has a matching end in reverse order.
                    composerImpl2.startReplaceGroup(167414398);
                    SpringSpec fadeInSpec = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    long one = 1;
                    // Packs the pair 1, 1 into one long, with the first value in the high 32 bits
                    // and the second in the low 32 bits, giving 4294967297.
                    SpringSpec placementSpec = ComposeBridge.spring(0.0f, 400.0f, new PackedOffset((one & 4294967295L) | (one << 32)), 1);
                    SpringSpec fadeOutSpec = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    // getClass() throws NullPointerException for a null scope before the modifier
                    // is built.
                    lazyItemScope.getClass();
                    LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
                    MeasurePolicy rowPolicy = RowMeasure.a(j70.a, GroupMeta.l, composerImpl2, 0);
                    long compoundKey = composerImpl2.getCompoundKeyHash();
                    // Folds the 64-bit key hash to an int by XORing its halves: 0x0000000100000002
                    // becomes 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized = DrawingUtils.Y(composerImpl2, lazyLayoutAnimateItemElement);
                    UiNode.c0.getClass();
                    ComposeNode nodeConstructor = NodeFactories.b;
                    // On first composition the node is created with nodeConstructor; later passes
                    // reuse the existing node. Either path must be paired with endNode below.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    TypeChecks.S(rowPolicy, composerImpl2, NodeFactories.f);
                    TypeChecks.S(localMap, composerImpl2, NodeFactories.e);
                    ComposeCallback setKeyHash = NodeFactories.g;
                    // The key hash is written only when the node is new or the stored value
                    // differs, so recompositions with the same hash skip the write.
                    if (composerImpl2.getInserting() || !Objects2.y(composerImpl2.rememberedValue(), keyHash)) {
                        ComposeBridge.applyKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                    }
                    TypeChecks.S(materialized, composerImpl2, NodeFactories.d);
                    composerImpl2.startReplaceGroup(-1746271574);
                    // Uses | instead of || so both changed() calls always run and record their
                    // values in the slot table; short-circuiting would leave a slot unread and
                    // misalign later compositions.
                    boolean changed = composerImpl2.changed(onAction) | composerImpl2.changed(chartEntry);
                    // (flags & 112) ^ 48 exceeds 32 only when the index bits are neither 16 nor
                    // 32. Bits 16 give 32, so there is no change; bits 32 give 16, but the second
                    // test then reports a change. Bits 0 give 48, so changed() decides.
                    boolean indexChanged = ((intValue2 & 112 ^ 48) > 32 && composerImpl2.changed(intValue)) || (intValue2 & 48) == 32;
                    Object remembered = composerImpl2.rememberedValue();
                    // A fresh ItemCallback replaces the value read from L when onAction, the entry
                    // or the index changed, or when L returned Composer.Companion.getEmpty(). Otherwise
                    // the earlier instance is passed on unchanged.
                    if (changed || indexChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ItemCallback(intValue, 0, onAction, chartEntry);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl2.endReplaceGroup();
                    // The row composable receives the entry and the remembered callback, so it
                    // sees the same callback instance until one of its keys changes.
                    MiscHelpers2.d(chartEntry, null, function1, composerImpl2, 0);
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                } else {
                    // Nothing is recomposed; the composer jumps past this item's group and the
                    // previous output is kept.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.a;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                int intValue3 = ((Number) index).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                int intValue4 = ((Number) flags).intValue();
                ComposerImpl composerImpl4 = composerImpl3;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composerImpl4.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composerImpl4.changed(intValue3) ? 32 : 16;
                }
                if (composerImpl4.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    String str = (String) list.get(intValue3);
                    composerImpl4.startReplaceGroup(-294978234);
                    // Nested inside the group opened above and closed before the animation
                    // modifier is built.
                    composerImpl4.startReplaceGroup(5004770);
                    boolean changed2 = composerImpl4.changed(onAction);
                    Object remembered2 = composerImpl4.rememberedValue();
                    // Keyed only on onAction because ActionCallback captures nothing else; a new
                    // string at this index does not rebuild it.
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ActionCallback(onAction, 15);
                        composerImpl4.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl4.endReplaceGroup();
                    SpringSpec fadeInSpec2 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    long one2 = 1;
                    SpringSpec placementSpec2 = ComposeBridge.spring(0.0f, 400.0f, new PackedOffset((one2 & 4294967295L) | (one2 << 32)), 1);
                    SpringSpec fadeOutSpec2 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    lazyItemScope2.getClass();
                    LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement2 = new LazyLayoutAnimateItemElement(fadeInSpec2, placementSpec2, fadeOutSpec2);
                    composerImpl4.startReplaceGroup(1849434622);
                    Object remembered3 = composerImpl4.rememberedValue();
                    // Filled once from ActionDispatcher4.E on first composition and never rebuilt,
                    // since there is no change check.
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = ActionDispatcher4.E;
                        composerImpl4.updateRememberedValue(remembered3);
                    }
                    Function1 function13 = (Function1) remembered3;
                    composerImpl4.endReplaceGroup();
                    // The semantics modifier wraps the animation element with true and the shared
                    // callback from above.
                    UiHelpers11.d(str, function12, SemanticsModifiers.b(lazyLayoutAnimateItemElement2, true, function13), composerImpl4, 0);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.a;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scope;
                int intValue5 = ((Number) index).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                int intValue6 = ((Number) flags).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composerImpl5.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composerImpl5.changed(intValue5) ? 32 : 16;
                }
                if (composerImpl5.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    EpisodeInfo episodeInfo = (EpisodeInfo) list.get(intValue5);
                    composerImpl5.startReplaceGroup(-766124820);
                    EpisodeStatus status = episodeInfo.c;
                    composerImpl5.startReplaceGroup(-1746271574);
                    // changedInstance compares the episode by identity rather than equals, so an
                    // equal but new EpisodeInfo still rebuilds the callback.
                    boolean changed3 = composerImpl5.changed(onAction) | composerImpl5.changedInstance(episodeInfo);
                    // Same index test as in case 0, so a moved item gets a callback holding its
                    // new index.
                    boolean indexChanged2 = ((intValue6 & 112 ^ 48) > 32 && composerImpl5.changed(intValue5)) || (intValue6 & 48) == 32;
                    Object remembered4 = composerImpl5.rememberedValue();
                    if (changed3 || indexChanged2 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new CallbackAction(intValue5, 0, onAction, episodeInfo);
                        composerImpl5.updateRememberedValue(remembered4);
                    }
                    Function0 function0 = (Function0) remembered4;
                    composerImpl5.endReplaceGroup();
                    SpringSpec fadeInSpec3 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    long one3 = 1;
                    SpringSpec placementSpec3 = ComposeBridge.spring(0.0f, 400.0f, new PackedOffset((one3 & 4294967295L) | (one3 << 32)), 1);
                    SpringSpec fadeOutSpec3 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    lazyItemScope3.getClass();
                    LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement3 = new LazyLayoutAnimateItemElement(fadeInSpec3, placementSpec3, fadeOutSpec3);
                    composerImpl5.startReplaceGroup(1849434622);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = QrActions.w;
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    Function1 function14 = (Function1) remembered5;
                    composerImpl5.endReplaceGroup();
                    Modifier itemModifier = SemanticsModifiers.b(lazyLayoutAnimateItemElement3, true, function14);
                    // The first padding value comes from the theme's a.f, read at this
                    // composition.
                    n1a contentPadding = app.core.ComposeBridge.paddingValues(AppTheme.b(composerImpl5).a.f, 0.0f, 0.0f, 0.0f, 14);
                    composerImpl5.startReplaceGroup(-1746271574);
                    // Same three keys as the first callback of this branch, computed inline; the
                    // index test is evaluated again against the unchanged flags.
                    boolean changed4 = composerImpl5.changedInstance(episodeInfo) | (((intValue6 & 112 ^ 48) > 32 && composerImpl5.changed(intValue5)) || (intValue6 & 48) == 32) | composerImpl5.changed(onAction);
                    Object remembered6 = composerImpl5.rememberedValue();
                    if (changed4 || remembered6 == Composer.Companion.getEmpty()) {
                        // This callback uses ItemCallback's other constructor, with the item first
                        // and the tag 1 last.
                        remembered6 = new ItemCallback(episodeInfo, intValue5, onAction, 1);
                        composerImpl5.updateRememberedValue(remembered6);
                    }
                    Function1 function15 = (Function1) remembered6;
                    composerImpl5.endReplaceGroup();
                    // Two remembered callbacks go to the row: a Function0 built from
                    // CallbackAction and a Function1 built from ItemCallback.
                    CommentsUtils.A(status, function0, itemModifier, contentPadding, function15, composerImpl5, 0);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.a;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scope;
                int intValue7 = ((Number) index).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                int intValue8 = ((Number) flags).intValue();
                ComposerImpl composerImpl7 = composerImpl6;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composerImpl7.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composerImpl7.changed(intValue7) ? 32 : 16;
                }
                if (composerImpl7.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    LabelItem labelItem = (LabelItem) list.get(intValue7);
                    composerImpl7.startReplaceGroup(1679209001);
                    String label = labelItem.a;
                    composerImpl7.startReplaceGroup(-1633490746);
                    // The index is not a key here because ItemClickCallback captures only onAction
                    // and the item.
                    boolean changed5 = composerImpl7.changed(onAction) | composerImpl7.changed(labelItem);
                    Object remembered7 = composerImpl7.rememberedValue();
                    if (changed5 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new ItemClickCallback(0, onAction, labelItem);
                        composerImpl7.updateRememberedValue(remembered7);
                    }
                    Function0 function02 = (Function0) remembered7;
                    composerImpl7.endReplaceGroup();
                    // Both label fields are passed separately; the null stands for an unused
                    // optional argument.
                    ComposeUtils2.i(label, labelItem.b, null, function02, composerImpl7, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.a;
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scope;
                int intValue9 = ((Number) index).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                int intValue10 = ((Number) flags).intValue();
                ComposerImpl composerImpl9 = composerImpl8;
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composerImpl9.changed(lazyItemScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composerImpl9.changed(intValue9) ? 32 : 16;
                }
                if (composerImpl9.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    LayoutSpec layoutSpec = (LayoutSpec) list.get(intValue9);
                    composerImpl9.startReplaceGroup(1027234220);
                    // No remembered state or animation; the item and onAction go straight to the
                    // row composable.
                    SharedHelpers2.u(layoutSpec, onAction, null, composerImpl9, 0);
                    composerImpl9.endReplaceGroup();
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.a;
            case 5:
                LazyItemScope lazyItemScope6 = (LazyItemScope) scope;
                int intValue11 = ((Number) index).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                int intValue12 = ((Number) flags).intValue();
                ComposerImpl composerImpl11 = composerImpl10;
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composerImpl11.changed(lazyItemScope6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composerImpl11.changed(intValue11) ? 32 : 16;
                }
                if (composerImpl11.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    ItemInfo itemInfo = (ItemInfo) list.get(intValue11);
                    composerImpl11.startReplaceGroup(772548108);
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    SpringSpec fadeInSpec4 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    long one4 = 1;
                    SpringSpec placementSpec4 = ComposeBridge.spring(0.0f, 400.0f, new PackedOffset((one4 & 4294967295L) | (one4 << 32)), 1);
                    SpringSpec fadeOutSpec4 = ComposeBridge.spring(0.0f, 400.0f, null, 5);
                    lazyItemScope6.getClass();
                    // Full width comes first, then the placement animation is chained on with C.
                    Modifier animatedModifier = fullWidth.C(new LazyLayoutAnimateItemElement(fadeInSpec4, placementSpec4, fadeOutSpec4));
                    composerImpl11.startReplaceGroup(1849434622);
                    Object remembered8 = composerImpl11.rememberedValue();
                    if (remembered8 == Composer.Companion.getEmpty()) {
                        // A shared instance stored once; later compositions read it back without
                        // checks.
                        remembered8 = ContentTypes.o;
                        composerImpl11.updateRememberedValue(remembered8);
                    }
                    Function1 function16 = (Function1) remembered8;
                    composerImpl11.endReplaceGroup();
                    // flags & 112 forwards this item's index change bits to AudioUtils.j, whose
                    // second argument is also the index, so it can reuse the result without asking
                    // the composer again.
                    AudioUtils.j(itemInfo, intValue11, SemanticsModifiers.b(animatedModifier, true, function16), app.core.ComposeBridge.paddingValues(AppTheme.b(composerImpl11).a.f, 0.0f, 2), onAction, composerImpl11, intValue12 & 112);
                    composerImpl11.endReplaceGroup();
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.a;
            case 6:
                LazyItemScope lazyItemScope7 = (LazyItemScope) scope;
                int intValue13 = ((Number) index).intValue();
                ComposerImpl composerImpl12 = (ComposerImpl) composer;
                int intValue14 = ((Number) flags).intValue();
                ComposerImpl composerImpl13 = composerImpl12;
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composerImpl13.changed(lazyItemScope7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composerImpl13.changed(intValue13) ? 32 : 16;
                }
                if (composerImpl13.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    SelectableItem selectableItem = (SelectableItem) list.get(intValue13);
                    composerImpl13.startReplaceGroup(1471902109);
                    DisplayState2 displayState2 = new DisplayState2(null, 2, null, null, 26);
                    Modifier fullWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The selected state is read again for the icon below, so both reflect the
                    // same item value in this pass.
                    boolean isSelected = selectableItem.isSelected();
                    ToggleRole toggleRole = new ToggleRole(3);
                    composerImpl13.startReplaceGroup(-1633490746);
                    boolean changed6 = composerImpl13.changed(onAction) | composerImpl13.changedInstance(selectableItem);
                    Object remembered9 = composerImpl13.rememberedValue();
                    if (changed6 || remembered9 == Composer.Companion.getEmpty()) {
                        // Tag 23 selects the ItemClickCallback behavior used here, keyed on
                        // onAction and the item's identity.
                        remembered9 = new ItemClickCallback(23, onAction, selectableItem);
                        composerImpl13.updateRememberedValue(remembered9);
                    }
                    Function0 function03 = (Function0) remembered9;
                    composerImpl13.endReplaceGroup();
                    Modifier selectableModifier = ComposeBridge.selectable(fullWidth2, isSelected, false, toggleRole, function03, 10);
                    // The icon is present only for selected items; unselected rows pass null.
                    ComposableLambda icon = selectableItem.isSelected() ? IconSet.b : null;
                    // rememberMemoized keeps one lambda per slot and swaps in this new
                    // SelectableContent each time, so the row always draws the current item.
                    ComposableLambda content = ComposableLambdas.rememberMemoized(282658426, new SelectableContent(selectableItem, 0), composerImpl13);
                    ComposeHelper.ResizableLayoutRow(selectableModifier, displayState2, null, null, null, null, null, null, null, null, icon, null, null, content, composerImpl13, 64, 24576, 14332);
                    composerImpl13.endReplaceGroup();
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.a;
            case 7:
                LazyItemScope lazyItemScope8 = (LazyItemScope) scope;
                int intValue15 = ((Number) index).intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composer;
                int intValue16 = ((Number) flags).intValue();
                ComposerImpl composerImpl15 = composerImpl14;
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composerImpl15.changed(lazyItemScope8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composerImpl15.changed(intValue15) ? 32 : 16;
                }
                if (composerImpl15.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    ListItemModel listItemModel = (ListItemModel) list.get(intValue15);
                    composerImpl15.startReplaceGroup(252335217);
                    DisplayState2 displayState22 = new DisplayState2(1, null, 3, app.core.ComposeBridge.paddingValues(0.0f, AppTheme.b(composerImpl15).a.d, 1), null, null, 0, null, 498);
                    Modifier fullWidth3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The accessibility label is formatted at composition time with
                    // listItemModel.b as its single argument.
                    String accessibilityLabel = ComposeUtils.E(R.string.podcast_row_accessibility_label, new Object[]{listItemModel.b}, composerImpl15);
                    composerImpl15.startReplaceGroup(-1633490746);
                    boolean changed7 = composerImpl15.changed(onAction) | composerImpl15.changed(listItemModel);
                    Object remembered10 = composerImpl15.rememberedValue();
                    if (changed7 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new ActionRunner6(4, onAction, listItemModel);
                        composerImpl15.updateRememberedValue(remembered10);
                    }
                    // The click action combines the label and the remembered ActionRunner6
                    // callback.
                    DialogState clickAction = BitUtils.s(composerImpl15, false, accessibilityLabel, (Function0) remembered10);
                    // Three content slots each get their own fixed key and TypedRowContent variant
                    // 0, 1 or 2, so their remembered lambdas never share a slot.
                    ComposableLambda rowContent = ComposableLambdas.rememberMemoized(-376009051, new TypedRowContent(listItemModel, 0), composerImpl15);
                    ComposableLambda rowContent2 = ComposableLambdas.rememberMemoized(-929976346, new TypedRowContent(listItemModel, 1), composerImpl15);
                    ComposableLambda rowContent3 = ComposableLambdas.rememberMemoized(2027115242, new TypedRowContent(listItemModel, 2), composerImpl15);
                    ComposerImpl composerImpl16 = composerImpl15;
                    ComposeHelper.ResizableLayoutRow(fullWidth3, displayState22, null, null, null, clickAction, null, rowContent, null, rowContent2, null, null, null, rowContent3, composerImpl16, 100663360, 24582, 15068);
                    composerImpl16.endReplaceGroup();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.a;
            case 8:
                LazyItemScope lazyItemScope9 = (LazyItemScope) scope;
                int intValue17 = ((Number) index).intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composer;
                int intValue18 = ((Number) flags).intValue();
                ComposerImpl composerImpl18 = composerImpl17;
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composerImpl18.changed(lazyItemScope9) ? 4 : 2;
                }
                if ((intValue18 & 48) == 0) {
                    intValue18 |= composerImpl18.changed(intValue17) ? 32 : 16;
                }
                if (composerImpl18.shouldExecute((intValue18 & 147) != 146, intValue18 & 1)) {
                    PollSection pollSection = (PollSection) list.get(intValue17);
                    composerImpl18.startReplaceGroup(-1441009194);
                    composerImpl18.startReplaceGroup(646252493);
                    // An empty pollSection.d.e renders nothing, but the two outer groups are still
                    // closed below.
                    if (!pollSection.d.e.isEmpty()) {
                        composerImpl18.startReplaceGroup(646253698);
                        // The divider goes between sections only: index 0 gets none and every
                        // later section gets one above it.
                        if (intValue17 != 0) {
                            CommonUtilsKt.d(0, 7, 0L, composerImpl18, null, false);
                        }
                        composerImpl18.endReplaceGroup();
                        composerImpl18.startReplaceGroup(-1746271574);
                        boolean changed8 = composerImpl18.changed(onAction) | composerImpl18.changedInstance(pollSection) | (((intValue18 & 112 ^ 48) > 32 && composerImpl18.changed(intValue17)) || (intValue18 & 48) == 32);
                        Object remembered11 = composerImpl18.rememberedValue();
                        if (changed8 || remembered11 == Composer.Companion.getEmpty()) {
                            // ItemCallback with tag 4 carries the index and section, which is why
                            // both are among its keys.
                            remembered11 = new ItemCallback(intValue17, 4, onAction, pollSection);
                            composerImpl18.updateRememberedValue(remembered11);
                        }
                        Function1 function17 = (Function1) remembered11;
                        composerImpl18.endReplaceGroup();
                        AnnotationBase.g(pollSection.d, function17, null, composerImpl18, 0);
                    }
                    composerImpl18.endReplaceGroup();
                    composerImpl18.endReplaceGroup();
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.a;
            default:
                LazyItemScope lazyItemScope10 = (LazyItemScope) scope;
                int intValue19 = ((Number) index).intValue();
                ComposerImpl composerImpl19 = (ComposerImpl) composer;
                int intValue20 = ((Number) flags).intValue();
                ComposerImpl composerImpl20 = composerImpl19;
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composerImpl20.changed(lazyItemScope10) ? 4 : 2;
                }
                if ((intValue20 & 48) == 0) {
                    intValue20 |= composerImpl20.changed(intValue19) ? 32 : 16;
                }
                if (composerImpl20.shouldExecute((intValue20 & 147) != 146, intValue20 & 1)) {
                    PublishInfo publishInfo = (PublishInfo) list.get(intValue19);
                    composerImpl20.startReplaceGroup(-1654733518);
                    // The label embeds publishInfo.b and is itself a key below because the
                    // semantics callback captures it.
                    String viewingLabel = ComposeUtils.E(R.string.currently_viewing_show, new Object[]{publishInfo.b}, composerImpl20);
                    DisplayState2 displayState23 = new DisplayState2(null, 3, null, null, 26);
                    Modifier fullWidth4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composerImpl20.startReplaceGroup(-1633490746);
                    boolean changed9 = composerImpl20.changed(publishInfo) | composerImpl20.changed(viewingLabel);
                    Object remembered12 = composerImpl20.rememberedValue();
                    if (changed9 || remembered12 == Composer.Companion.getEmpty()) {
                        remembered12 = new ShowActionsCallback(publishInfo, viewingLabel, 0);
                        composerImpl20.updateRememberedValue(remembered12);
                    }
                    Function1 function18 = (Function1) remembered12;
                    composerImpl20.endReplaceGroup();
                    // Unlike the other rows, semantics are applied with false.
                    Modifier semanticsModifier = SemanticsModifiers.b(fullWidth4, false, function18);
                    composerImpl20.startReplaceGroup(1747750259);
                    DialogState clickAction2;
                    // When publishInfo.g is true the row gets no click action, and null is passed
                    // to the row.
                    if (!publishInfo.g) {
                        // The button reads select_show only when d is true and e is false; d true
                        // with e true, or d false, gives more_info. Each choice has its own group
                        // key.
                        String buttonLabel = publishInfo.d && !publishInfo.e ? BitUtils.n(composerImpl20, -1654117022, R.string.select_show, composerImpl20, false) : BitUtils.n(composerImpl20, -1654199420, R.string.more_info, composerImpl20, false);
                        composerImpl20.startReplaceGroup(-1746271574);
                        boolean changed10 = composerImpl20.changed(onAction) | composerImpl20.changed(publishInfo) | (((intValue20 & 112 ^ 48) > 32 && composerImpl20.changed(intValue19)) || (intValue20 & 48) == 32);
                        Object remembered13 = composerImpl20.rememberedValue();
                        if (changed10 || remembered13 == Composer.Companion.getEmpty()) {
                            remembered13 = new CallbackAction(intValue19, 3, onAction, publishInfo);
                            composerImpl20.updateRememberedValue(remembered13);
                        }
                        clickAction2 = BitUtils.s(composerImpl20, false, buttonLabel, (Function0) remembered13);
                    } else {
                        clickAction2 = null;
                    }
                    composerImpl20.endReplaceGroup();
                    // Three content lambdas are built from ShowRowContent variants 0, 1 and 2
                    // under separate fixed keys, filling different slots of the row than case 7.
                    ComposableLambda showContent = ComposableLambdas.rememberMemoized(-374252825, new ShowRowContent(publishInfo, 0), composerImpl20);
                    ComposableLambda showContent2 = ComposableLambdas.rememberMemoized(1739416169, new ShowRowContent(publishInfo, 1), composerImpl20);
                    ComposableLambda showContent3 = ComposableLambdas.rememberMemoized(-1954461460, new ShowRowContent(publishInfo, 2), composerImpl20);
                    ComposerImpl composerImpl21 = composerImpl20;
                    ComposeHelper.ResizableLayoutRow(semanticsModifier, displayState23, null, null, null, clickAction2, null, showContent, null, null, showContent2, null, null, showContent3, composerImpl21, 100663360, 24624, 14044);
                    composerImpl21.endReplaceGroup();
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
