/*
 * Acts as one two-argument function whose body is picked by switchIndex, casting target to a
 * different type in each of thirty bodies (cases 0 to 28 and a default). Most bodies are
 * composable content that takes a Composer and changed flags; they either skip the group or emit
 * text, icons, or hand-built row, box and virtual layout nodes. Case 4 instead returns a Mobius
 * Next, case 5 maps a list, case 18 computes sheet anchors with a target position, and case 28
 * stores a search query. Each case casts target without a check, so switchIndex and target must
 * agree.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.mobius.Next;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenContentLambda6 extends Lambda implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 to 28 each have their own case, and any other
     * value falls to the default header text.
     */
    public final int switchIndex;
    /**
     * The object each case casts to its own expected type. invoke reads it once into realTarget.
     */
    public final Object target;

    public ScreenContentLambda6(int i, int switchCase, Object target) {
        super(2);
        this.switchIndex = switchCase;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // The sentinel that rememberedValue returns for a slot with nothing stored yet. Cases
        // compare against it to decide whether to compute and store a value.
        MarkerObjectHolder markerObjectVar = androidx.compose.runtime.Composer.Companion.getEmpty();
        List result = null;
        // The empty modifier chain from which cases build their modifiers.
        Modifier excludableModifierVar = Modifier.Companion;
        Unit unitVar = Unit.INSTANCE;
        // A target of the wrong class for the chosen case fails with ClassCastException at that
        // case's cast.
        Object realTarget = this.target;

        switch (switchIndex) {
            case 0:
                Composer composerVar = (Composer) firstArg;
                // The low two bits of changed equal 2 when no argument changed; combined with
                // getSkipping, this skips the group and keeps the earlier output. For example,
                // changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and always
                // forwards to the content slot.
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar.getSkipping()) {
                    composerVar.skipToGroupEnd();
                } else {
                    ((ContentSlotHolder) realTarget).content.Content(0, composerVar);
                }
                // Every case except 4, 5 and 18 returns Unit.
                return unitVar;

            case 1:
                Composer composerVar2 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                // Forwards to the target's Content with flags made by updateChangedFlags(1). The
                // set low bit forces the callee to run instead of skipping, so this case makes no
                // skip test of its own.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((ComposableSection) realTarget).Content(changedFlags, composerVar2);
                return unitVar;

            case 2:
                Composer composerVar3 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                // Same forced forwarding as case 1, aimed at an ActionHolder.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((ActionHolder) realTarget).Content(changedFlags2, composerVar3);
                return unitVar;

            case 3:
                Composer composerVar4 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar4.getSkipping()) {
                    composerVar4.skipToGroupEnd();
                } else {
                    // Fraction 1.0F makes the header span the full available width.
                    Modifier excludableModifierVar3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(excludableModifierVar, 1.0F);
                    // Remember pattern: the slot is read, and the fixed semantics lambda is stored
                    // only while the slot still holds the empty sentinel, so later recompositions
                    // reuse the stored instance. The replace group brackets those slot reads and
                    // writes.
                    composerVar4.startReplaceGroup(1849434622);
                    Object remembered = composerVar4.rememberedValue();
                    if (remembered == markerObjectVar) {
                        remembered = ContentTypes.mergedSemantics;
                        composerVar4.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    composerVar4.endReplaceGroup();
                    // Attaches the cached lambda as extra semantics on the full-width modifier,
                    // with true as the boolean argument, before the title receives it.
                    Modifier excludableModifierVar4 = SemanticsModifiers.appendSemantics(excludableModifierVar3, true, semanticsBlock);
                    EpisodeUiKt.CommentsHeaderTitle((TitledValue) realTarget, excludableModifierVar4, composerVar4, 0);
                }
                return unitVar;

            case 4:
                FormSectionState sectionState = (FormSectionState) firstArg;
                TextOptions textOptions = (TextOptions) secondArg;
                DefaultOption defaultOption = DefaultOption.INSTANCE;

                // Builds a new FormSectionState from the incoming section and hands it a
                // TextOptions copied from textOptions, with false among the copy arguments.
                FormSectionState updatedSection = FormSectionState.copy(sectionState, null, null, null, TextOptions.copy(textOptions, null, false, 3), null, 0, 55);
                // Next.next wraps the copied screen model as a new model with no effects. The copy
                // receives updatedSection and DefaultOption.INSTANCE among its arguments.
                return Next.next(ScreenModel.copy((ScreenModel) realTarget, null, null, updatedSection, false, null, defaultOption, false, false, null, null, false, 4193151));

            case 5:
                PublishState publishState = (PublishState) firstArg;
                List list = (List) secondArg;
                // When the set in target does not contain publishState, the list is returned as it
                // is; conversion happens only for a state that is in the set.
                if (!((Set) realTarget).contains(publishState)) {
                    result = list;
                }
                if (result == null) {
                    Iterable iterable = (Iterable) list;
                    // Sizes the new list from the input: a Collection gives its own size, and any
                    // other Iterable gives 10. For example, with publishState in the set and three
                    // items, the result is a fresh list of three toItem results.
                    int expectedSize = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList converted = new ArrayList<>(expectedSize);
                    result = converted;
                    for (EpisodeItem2 item : (Iterable<EpisodeItem2>) iterable) {
                        converted.add(item.toItem());
                    }
                }
                // Callers get back either the original list instance or a new converted list.
                return result;

            case 6:
                Composer composerVar5 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar5.getSkipping()) {
                    composerVar5.skipToGroupEnd();
                } else {
                    // Shows the item's label, passing null, zero or false for the other Text
                    // arguments.
                    ButtonComponent.Text(((ListItemState) realTarget).label, null, null, 0L, null, 0, false, null, 0, null, composerVar5, 0, 0, 2046);
                }
                return unitVar;

            case 7:
                Composer composerVar6 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar6.getSkipping()) {
                    composerVar6.skipToGroupEnd();
                } else {
                    // Each branch uses its own replace group key. Switching between empty and
                    // non-empty therefore replaces the emitted layout instead of reusing the other
                    // branch's slots.
                    if (((EpisodeSelectionState) realTarget).isEmpty()) {
                        composerVar6.startReplaceGroup(1486607893);
                        // An empty selection shows the episode-selection-for-clips empty title and
                        // description strings.
                        CommentsUtils.emptyStateLayout(null, new TextResource(R.string.episode_selection_for_clips_empty_title), new TextResource(R.string.episode_selection_for_clips_empty_description), composerVar6, 0, 9);
                        composerVar6.endReplaceGroup();
                    } else {
                        composerVar6.startReplaceGroup(1486962409);
                        // A non-empty selection still calls emptyStateLayout, but passes null for
                        // the slots that the empty branch fills.
                        CommentsUtils.emptyStateLayout(null, null, null, composerVar6, 0, 15);
                        composerVar6.endReplaceGroup();
                    }
                }
                return unitVar;

            case 8:
                Composer composerVar7 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                // Forced forwarding as in case 1, this time to renderContent.
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((ComposeConnectableView) realTarget).renderContent(changedFlags3, composerVar7);
                return unitVar;

            case 9:
                Composer composerVar8 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar8.getSkipping()) {
                    composerVar8.skipToGroupEnd();
                } else {
                    // Resolves labelRes to text through the composer before the Text is built.
                    String resourceString = ComposeUtils.getStringResource(((LabeledItem) realTarget).labelRes, composerVar8);
                    Modifier excludableModifierVar6 = app.core.ComposeBridge.wrapContentSize(excludableModifierVar, null, 3);
                    IndexKey3 textAlignment = new IndexKey3(3);
                    ButtonComponent.Text(resourceString, excludableModifierVar6, null, 0L, textAlignment, 0, false, null, 0, null, composerVar8, 0, 0, 2028);
                }
                return unitVar;

            case 10:
                Composer composerVar9 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar9.getSkipping()) {
                    composerVar9.skipToGroupEnd();
                } else {
                    TextResource textResource = (TextResource) realTarget;
                    // getClass() on a null target throws NullPointerException, so this case
                    // requires a non-null TextResource.
                    textResource.getClass();

                    // resolvePainter turns the resource into an AnnotatedString, which RichText
                    // then draws in the body style with the primary text colour.
                    AnnotatedString annotatedText = ComposeHelpersKt.resolvePainter(textResource, composerVar9);
                    TextColors textColors = AppTheme.colors(composerVar9).text;
                    TextStyle bodyStyle = AppTheme.typography(composerVar9).body;
                    IndexKey3 textAlignment2 = new IndexKey3(3);
                    ButtonComponent.RichText(annotatedText, null, bodyStyle, textColors.primary, textAlignment2, null, 0, false, null, 0, null, null, composerVar9, 0, 0, 4066);
                }
                return unitVar;

            case 11:
                Composer composerVar10 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar10.getSkipping()) {
                    composerVar10.skipToGroupEnd();
                } else {
                    // Content appears only while the source's status is a LoadingStatus. Any other
                    // status emits nothing inside this group.
                    if (((ContentSourceImpl) (ContentSource) realTarget).state.status instanceof LoadingStatus) {
                        CommentsComposables.StatusText(null, 2, AppTheme.colors(composerVar10).text.primary, 0L, composerVar10, 48, 9);
                    }
                }
                return unitVar;

            case 12:
                Composer composerVar11 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar11.getSkipping()) {
                    composerVar11.skipToGroupEnd();
                } else {
                    TextStyle captionStyle = AppTheme.typography(composerVar11).caption;
                    TextColors textColors2 = AppTheme.colors(composerVar11).text;
                    // Draws the target AnnotatedString unchanged, in the caption style with the
                    // secondary text colour.
                    ButtonComponent.RichText((AnnotatedString) realTarget, null, captionStyle, textColors2.secondary, null, null, 0, false, null, 0, null, null, composerVar11, 0, 0, 4082);
                }
                return unitVar;

            case 13:
                Composer composerVar12 = (Composer) firstArg;
                // As in case 0, but forwarding to a ComposeBaseView's Content with flags 0.
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar12.getSkipping()) {
                    composerVar12.skipToGroupEnd();
                } else {
                    ((ComposeBaseView) realTarget).Content(0, composerVar12);
                }
                return unitVar;

            case 14:
                Composer composerVar13 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar13.getSkipping()) {
                    composerVar13.skipToGroupEnd();
                } else {
                    StatValue statValue = (StatValue) realTarget;
                    // If isRecentTimestamp is true for updatedAt, the display is "--" whatever the
                    // count is. Otherwise count is formatted through formatNumberOrDash.
                    String formattedStat = KeyedBase.isRecentTimestamp(statValue.updatedAt) ? "--" : UiHelpers7.formatNumberOrDash(Integer.valueOf(statValue.count));
                    Modifier excludableModifierVar7 = app.core.ComposeBridge.heightIntrinsicMin(excludableModifierVar);
                    composerVar13.startReplaceGroup(1849434622);
                    Object remembered2 = composerVar13.rememberedValue();
                    if (remembered2 == markerObjectVar) {
                        remembered2 = ActionDispatchFunction.statValueSemantics;
                        composerVar13.updateRememberedValue(remembered2);
                    }
                    Function1 semanticsBlock2 = (Function1) remembered2;
                    composerVar13.endReplaceGroup();
                    Modifier excludableModifierVar8 = SemanticsModifiers.appendSemantics(excludableModifierVar7, true, semanticsBlock2);

                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    // Builds the row's measure policy with children spaced by the small spacing
                    // and aligned by ComponentDispatcher.BIAS_START.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composerVar13).spacing.small), ComponentDispatcher.BIAS_START, composerVar13, 0);
                    long keyHash = composerVar13.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR of its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3. Cases 15, 22 and
                    // 23 use the same fold.
                    int hashCode = (int) (keyHash >>> 32 ^ keyHash);
                    LocalValueMap localMap = composerVar13.currentCompositionLocalMap();
                    Modifier excludableModifierVar9 = ComposedModifierKt.materializeModifier(composerVar13, excludableModifierVar8);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // startNode must be matched by endNode further down. A fresh composition
                    // creates a UI node with the constructor, while a recomposition reuses the
                    // node already in the slot table.
                    composerVar13.startNode();
                    if (composerVar13.getInserting()) {
                        composerVar13.createNode(nodeConstructor);
                    } else {
                        composerVar13.useNode();
                    }
                    // Applies the measure policy and the current composition locals to the node
                    // through their ComposeUiNode setters.
                    ComposeBridge.updaterSet(rowPolicy, composerVar13, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(localMap, composerVar13, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs from hashCode, which skips a redundant set on an unchanged
                    // recomposition.
                    if (composerVar13.getInserting() || !Intrinsics.areEqual(composerVar13.rememberedValue(), hashCode)) {
                        ComposeBridge.applyKeyHash(hashCode, composerVar13, hashCode, setKeyHash);
                    }
                    ComposeBridge.updaterSet(excludableModifierVar9, composerVar13, ComposeUiNode.Companion.getSetModifier());

                    // The stat number uses a copy of the typography's title style and the primary
                    // text colour.
                    TextStyle titleStyle = TypeStyle.copy(AppTheme.typography(composerVar13).title, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151);
                    TextColors textColors3 = AppTheme.colors(composerVar13).text;
                    Modifier fillModifier = app.core.ComposeBridge.fillWholeMaxHeight;
                    BaselineLine firstBaseline = BaselineLines.FIRST;
                    // fillWholeMaxHeight is chained with an alignment line on the first baseline,
                    // so the row can line the stat up by its first text baseline.
                    ButtonComponent.BaselineText(formattedStat, fillModifier.then(new WithAlignmentLineElement(firstBaseline)), titleStyle, textColors3.primary, 2, composerVar13, 24576);
                    // Closes the node started above. Leaving it out would unbalance the composer's
                    // node stack.
                    composerVar13.endNode();
                }
                return unitVar;

            case 15:
                Composer composerVar14 = (Composer) firstArg;
                int changed = ((Number) secondArg).intValue();
                // shouldExecute receives whether parameters changed (low bits not 2) and the force
                // bit changed & 1. When it returns false, the whole group is skipped.
                if (composerVar14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List list2 = (List) realTarget;
                    // The size is read once before the loop, so the list must keep its length
                    // while the children compose.
                    int size2 = ((Collection) list2).size();
                    for (int j = 0; j < size2; j++) {
                        // Each element is a child composable. For a list of three, three virtual
                        // nodes are emitted in list order, each holding one child.
                        Function2 childContent = (Function2) list2.get(j);
                        long keyHash2 = composerVar14.getCompoundKeyHash();
                        int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                        UiNodeFactory.COMPANION.getClass();
                        // Only the key hash is set on these virtual nodes; no measure policy or
                        // modifier is applied to them here.
                        Function0 virtualConstructor = ComposeUiNode.Companion.getVirtualConstructor();
                        composerVar14.startNode();
                        if (composerVar14.getInserting()) {
                            composerVar14.createNode(virtualConstructor);
                        } else {
                            composerVar14.useNode();
                        }
                        Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerVar14.getInserting() || !Intrinsics.areEqual(composerVar14.rememberedValue(), hashCode2)) {
                            ComposeBridge.applyKeyHash(hashCode2, composerVar14, hashCode2, setKeyHash2);
                        }
                        // Children are invoked with changed 0, which leaves each child to make its
                        // own change checks.
                        childContent.invoke(composerVar14, 0);
                        composerVar14.endNode();
                    }
                } else {
                    composerVar14.skipToGroupEnd();
                }
                return unitVar;

            case 16:
                Composer composerVar15 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar15.getSkipping()) {
                    composerVar15.skipToGroupEnd();
                } else {
                    CloseIcon closeIcon = CloseIcon.INSTANCE;
                    long tint = ColorValue.DEFAULT;

                    // The close icon's content description comes from the media player exit
                    // voice-over string.
                    String accessibilityLabel = ComposeUtils.getStringResource(R.string.media_player_exit_button_voice_over, composerVar15);
                    ContentDescription resourceString2 = new ContentDescription(accessibilityLabel);

                    // Only the first of the four padding values is non-zero, and it is set to the
                    // medium spacing. The icon is then sized to the small icon size.
                    Modifier excludableModifierVar12 = app.core.ComposeBridge.padding(Modifier.Companion, AppTheme.dimens(composerVar15).spacing.medium, 0.0F, 0.0F, 0.0F, 14);
                    Modifier excludableModifierVar13 = app.core.ComposeBridge.size(excludableModifierVar12, AppTheme.dimens(composerVar15).iconSizes.small);

                    composerVar15.startReplaceGroup(5004770);
                    EventHandler3 exitHandler = (EventHandler3) realTarget;
                    // The click lambda is rebuilt when exitHandler compares unequal to the
                    // previous value or the slot is still empty, so a changed handler gets a new
                    // closure.
                    boolean handlerChanged = composerVar15.changed(exitHandler);
                    Object remembered3 = composerVar15.rememberedValue();
                    if (handlerChanged || remembered3 == markerObjectVar) {
                        remembered3 = new HandlerLambda(exitHandler, 1);
                        composerVar15.updateRememberedValue(remembered3);
                    }
                    Function0 onClick = (Function0) remembered3;
                    composerVar15.endReplaceGroup();

                    // The remembered onClick is attached through clickable on the padded, sized
                    // modifier. A second remembered semantics lambda is then appended with the
                    // boolean false before the icon is drawn with the default tint.
                    Modifier excludableModifierVar14 = app.core.ComposeBridge.clickable(excludableModifierVar13, false, null, null, onClick, 15);
                    composerVar15.startReplaceGroup(1849434622);
                    Object remembered4 = composerVar15.rememberedValue();
                    if (remembered4 == markerObjectVar) {
                        remembered4 = ActionDispatchFunction.exitButtonSemantics;
                        composerVar15.updateRememberedValue(remembered4);
                    }
                    Function1 semanticsBlock3 = (Function1) remembered4;
                    composerVar15.endReplaceGroup();

                    ButtonComponent.Icon(closeIcon, resourceString2, SemanticsModifiers.appendSemantics(excludableModifierVar14, false, semanticsBlock3), tint, 0L, false, composerVar15, CloseIcon.size | 0xc00, 48);
                }
                return unitVar;

            case 17:
                Composer composerVar16 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                // Forced forwarding as in case 1, to a WindowComposeView.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((WindowComposeView) realTarget).Content(changedFlags4, composerVar16);
                return unitVar;

            case 18:
                // The measured size arrives packed in a long and the constraints as a
                // LayoutConstraints. Only the max height is taken from the constraints.
                long packedSize = ((MeasuredSize) firstArg).packed;
                float maxHeight = LayoutConstraints.maxHeightOf(((LayoutConstraints) secondArg).value);
                SheetStateController sheetState = (SheetStateController) realTarget;

                SheetAnchorsBuilder anchorsBuilder = new SheetAnchorsBuilder(maxHeight, packedSize, sheetState);
                AnchorsConfig anchorsConfig = new AnchorsConfig();
                // SheetAnchorsBuilder fills anchorsConfig.anchors, a map keyed by SheetPosition,
                // using the max height, the packed size and the sheet state.
                anchorsBuilder.invoke(anchorsConfig);

                Map map = anchorsConfig.anchors;
                SheetAnchors sheetAnchors = new SheetAnchors(map);

                // Reads the sheet's current position from the anchored draggable state and
                // switches on its ordinal.
                int ordinal = ((SheetPosition) ((DerivedValue) sheetState.anchoredDraggableState.currentValueState).getValue()).ordinal();

                // Settle on the first anchor that exists, falling back to Hidden
                SheetPosition targetPosition = SheetPosition.Hidden;
                // Ordinal 0 keeps Hidden. Ordinals 1 and 2 look for PartiallyExpanded and then
                // Expanded in the new map. For example, a map holding only Hidden and Expanded
                // yields Expanded, and one holding only Hidden yields Hidden.
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                        if (map.containsKey(partiallyExpanded)) {
                            targetPosition = partiallyExpanded;
                        } else {
                            SheetPosition expanded = SheetPosition.Expanded;
                            if (map.containsKey(expanded)) {
                                targetPosition = expanded;
                            }
                        }
                    } else {
                        // Any ordinal above 2 throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Returns the new anchors paired with the position the sheet should settle on.
                return new Pair(sheetAnchors, targetPosition);

            case 19:
                Composer composerVar17 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar17.getSkipping()) {
                    composerVar17.skipToGroupEnd();
                } else {
                    // The alert icon is drawn only while visible is true, in the subdued icon
                    // colour and with no content description.
                    if (((IndicatorState) realTarget).visible) {
                        AlertIcon alertIcon = AlertIcon.INSTANCE;
                        NoContentDescription noDescription = NoContentDescription.NONE;
                        IconColors iconColors = AppTheme.colors(composerVar17).icon;
                        int iconFlags = AlertIcon.size | 48;
                        ButtonComponent.Icon(alertIcon, noDescription, null, iconColors.subdued, 0L, false, composerVar17, iconFlags, 52);
                    }
                }
                return unitVar;

            case 20:
                Composer composerVar18 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar18.getSkipping()) {
                    composerVar18.skipToGroupEnd();
                } else {
                    Object obj1 = composerVar18.consume(AndroidCompositionLocals_androidKt.b);
                    // The value of the composition local AndroidCompositionLocals_androidKt.b is
                    // cast to Context and then to CommandHandler. The value provided there must
                    // therefore implement CommandHandler, or this line throws ClassCastException.
                    CommandHandler commandHandler = (CommandHandler) ((Context) obj1);
                    PageModel pageModel = (PageModel) realTarget;

                    PageContentLambda2 pageContent = new PageContentLambda2(22, pageModel, commandHandler);
                    // The page content lambda carries the page model and the handler. It is
                    // wrapped by rememberMemoized under a fixed key before AdaptiveSwitch receives
                    // it, with false as the first argument.
                    UiHelpers11.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(-1033084432, pageContent, composerVar18), composerVar18, 48, 1);
                }
                return unitVar;

            case 21:
                Composer composerVar19 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar19.getSkipping()) {
                    composerVar19.skipToGroupEnd();
                } else {
                    Object obj2 = composerVar19.consume(AndroidCompositionLocals_androidKt.b);
                    // Same composition local as case 20, cast straight to CommandHandler without
                    // the Context step.
                    CommandHandler commandHandler2 = (CommandHandler) obj2;

                    // The section is configured with a one-element list holding
                    // SharedInstance.instance.
                    List list3 = Collections.singletonList(SharedInstance.instance);
                    SectionConfig sectionConfig = new SectionConfig(list3);
                    SectionScreen.Content((SectionScreen) realTarget, sectionConfig, commandHandler2, composerVar19, 0);
                }
                return unitVar;

            case 22:
                Composer composerVar20 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar20.getSkipping()) {
                    composerVar20.skipToGroupEnd();
                } else {
                    int notificationType = ((NotificationBannerPresenter) realTarget).getNotificationType();
                    // Type 0 maps to -1, and any other type is looked up in ordinalMap at
                    // Strings2.ordinalOf(type). Only a mapped value of 1 takes the painter branch,
                    // so -1 and every other mapping get the gradient badge.
                    int mappedType = notificationType == 0 ? -1 : NotificationTypeMapping.ordinalMap[Strings2.ordinalOf(notificationType)];
                    NoContentDescription noDescription2 = NoContentDescription.NONE;

                    if (mappedType == 1) {
                        composerVar20.startReplaceGroup(-861450604);
                        // Draws a painter loaded from a fixed resource id at the large icon size,
                        // with no content description.
                        ComposeHelpers3.ChartTextLabel(AnnotationBase.loadPainterResource(2131232317, composerVar20), noDescription2, app.core.ComposeBridge.size(excludableModifierVar, AppTheme.dimens(composerVar20).iconSizes.large), null, null, null, SharedInstances.sizeAdapter, null, null, composerVar20, 48, 440);
                        composerVar20.endReplaceGroup();
                    } else {
                        composerVar20.startReplaceGroup(-861087160);
                        ThemeLocal themeLocal = AppTheme.LOCAL;
                        androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
                        ViewAdapter palette = ColorPalette3.palette;
                        // The gradient's start and end colours are each read from the palette
                        // holder's current value and converted with ComposeBridge.color.
                        PaletteColors paletteColors = (PaletteColors) ((TaggedHolder) palette.holder).value;
                        gradientColors[0] = ComposeBridge.color(paletteColors.gradientStart);
                        PaletteColors paletteColors2 = (PaletteColors) ((TaggedHolder) palette.holder).value;
                        gradientColors[1] = ComposeBridge.color(paletteColors2.gradientEnd);

                        List gradientList = CollectionsKt.listOf(gradientColors);
                        Modifier excludableModifierVar17 = app.core.ComposeBridge.size(excludableModifierVar, AppTheme.dimens(composerVar20).iconSizes.medium);

                        // Both offsets packed as two floats: start at (0, 0), end at infinity
                        long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
                        // The gradient is drawn behind a box of the medium icon size, in a shape
                        // with medium corners on all sides.
                        Modifier excludableModifierVar18 = app.core.ComposeBridge.background(excludableModifierVar17, new GradientBrush(gradientList, null, gradientStart, 9187343241974906880L), ShapeDefaults.allCorners(AppTheme.dimens(composerVar20).corners.medium), 4);

                        // The box aligns its content with ComponentDispatcher.CENTER. As in case
                        // 14, it is emitted as a hand-built node with its own key hash and
                        // modifier.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.CENTER, false);
                        long keyHash3 = composerVar20.getCompoundKeyHash();
                        int hashCode3 = (int) (keyHash3 >>> 32 ^ keyHash3);
                        LocalValueMap localMap3 = composerVar20.currentCompositionLocalMap();
                        Modifier excludableModifierVar19 = ComposedModifierKt.materializeModifier(composerVar20, excludableModifierVar18);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                        composerVar20.startNode();
                        if (composerVar20.getInserting()) {
                            composerVar20.createNode(nodeConstructor2);
                        } else {
                            composerVar20.useNode();
                        }
                        ComposeBridge.updaterSet(boxPolicy, composerVar20, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(localMap3, composerVar20, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerVar20.getInserting() || !Intrinsics.areEqual(composerVar20.rememberedValue(), hashCode3)) {
                            ComposeBridge.applyKeyHash(hashCode3, composerVar20, hashCode3, setKeyHash3);
                        }
                        ComposeBridge.updaterSet(excludableModifierVar19, composerVar20, ComposeUiNode.Companion.getSetModifier());

                        // The notifications icon inside is sized tiny, so it sits within the
                        // medium box, with the default tint and no content description.
                        Modifier excludableModifierVar20 = app.core.ComposeBridge.size(excludableModifierVar, AppTheme.dimens(composerVar20).iconSizes.tiny);

                        long tint2 = ColorValue.DEFAULT;
                        ButtonComponent.Icon(NotificationsIcon.INSTANCE, noDescription2, excludableModifierVar20, tint2, 0L, true, composerVar20, NotificationsIcon.BASE_SIZE_DP | 0x30030, 16);

                        // endNode closes the box before endReplaceGroup closes the branch group,
                        // in the reverse of the order in which they were opened.
                        composerVar20.endNode();
                        composerVar20.endReplaceGroup();
                    }
                }
                return unitVar;

            case 23:
                Composer composerVar21 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar21.getSkipping()) {
                    composerVar21.skipToGroupEnd();
                } else {
                    // The row spans the full width.
                    Modifier excludableModifierVar22 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(excludableModifierVar, 1.0F);

                    Arrangement.Vertical topArrangement2 = Arrangement.INSTANCE.getTop();
                    SpacingScale spacing = AppTheme.dimens(composerVar21).spacing;
                    HorizontalBias absoluteAlignmentVar6 = ComponentDispatcher.WEIGHT_ZERO;
                    // Children are spaced by the medium spacing, with
                    // ComponentDispatcher.WEIGHT_ZERO passed as the alignment of spacedBy.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing.medium, absoluteAlignmentVar6), ComponentDispatcher.BIAS_START, composerVar21, 0);
                    long keyHash4 = composerVar21.getCompoundKeyHash();
                    int hashCode4 = (int) (keyHash4 ^ keyHash4 >>> 32);
                    LocalValueMap localMap4 = composerVar21.currentCompositionLocalMap();
                    Modifier excludableModifierVar23 = ComposedModifierKt.materializeModifier(composerVar21, excludableModifierVar22);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                    composerVar21.startNode();
                    if (composerVar21.getInserting()) {
                        composerVar21.createNode(nodeConstructor3);
                    } else {
                        composerVar21.useNode();
                    }
                    ComposeBridge.updaterSet(rowPolicy2, composerVar21, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(localMap4, composerVar21, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerVar21.getInserting() || !Intrinsics.areEqual(composerVar21.rememberedValue(), hashCode4)) {
                        ComposeBridge.applyKeyHash(hashCode4, composerVar21, hashCode4, setKeyHash4);
                    }
                    ComposeBridge.updaterSet(excludableModifierVar23, composerVar21, ComposeUiNode.Companion.getSetModifier());

                    // While loading, the row holds a StatusText; otherwise it holds the next
                    // label. Each branch has its own replace group.
                    if (((EpisodeState3) realTarget).loading) {
                        composerVar21.startReplaceGroup(935195002);
                        CommentsComposables.StatusText(null, 3, 0L, 0L, composerVar21, 48, 13);
                        composerVar21.endReplaceGroup();
                    } else {
                        composerVar21.startReplaceGroup(935304618);
                        Modifier excludableModifierVar24 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(excludableModifierVar, 1.0F);

                        TextStyle bodyStyle2 = AppTheme.typography(composerVar21).body;
                        // The label text is the R.string.next resource, drawn full width in the
                        // body style.
                        String accessibilityLabel2 = ComposeUtils.getStringResource(R.string.next, composerVar21);
                        IndexKey3 textAlignment3 = new IndexKey3(3);
                        ButtonComponent.Text(accessibilityLabel2, excludableModifierVar24, bodyStyle2, 0L, textAlignment3, 0, false, null, 0, null, composerVar21, 0, 0, 2024);
                        composerVar21.endReplaceGroup();
                    }
                    // endNode closes the row after whichever branch ran.
                    composerVar21.endNode();
                }
                return unitVar;

            case 24:
                Composer composerVar22 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar22.getSkipping()) {
                    composerVar22.skipToGroupEnd();
                } else {
                    composerVar22.startReplaceGroup(5004770);
                    CommandHandler commandHandler3 = (CommandHandler) realTarget;
                    // changedInstance compares the handler by identity, so onBack is rebuilt only
                    // for a different handler object or an empty slot.
                    boolean handlerChanged2 = composerVar22.changedInstance(commandHandler3);
                    Object remembered5 = composerVar22.rememberedValue();
                    if (handlerChanged2 || remembered5 == markerObjectVar) {
                        remembered5 = new CommandLambda(commandHandler3, 2);
                        composerVar22.updateRememberedValue(remembered5);
                    }
                    Function0 onBack = (Function0) remembered5;
                    composerVar22.endReplaceGroup();
                    // BackButton receives the remembered onBack, with null or zero for its other
                    // arguments.
                    UiUtils4.BackButton(null, null, null, null, null, 0L, onBack, composerVar22, 0, 63);
                }
                return unitVar;

            case 25:
                Composer composerVar23 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar23.getSkipping()) {
                    composerVar23.skipToGroupEnd();
                } else {
                    Object obj3 = composerVar23.consume(AndroidCompositionLocals_androidKt.b);
                    // Reads the same composition local as case 20 and casts it straight to
                    // CommandHandler.
                    CommandHandler commandHandler4 = (CommandHandler) obj3;
                    ScreenRenderer.Content((ScreenRenderer) realTarget, commandHandler4, null, composerVar23, 0);
                }
                return unitVar;

            case 26:
                Composer composerVar24 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar24.getSkipping()) {
                    composerVar24.skipToGroupEnd();
                } else {
                    String label2 = ComposeUtils.getStringResource(((TitledSection) realTarget).titleRes, composerVar24);
                    SharedHelpers.InfoLabel(0, label2, composerVar24, null);
                }
                return unitVar;

            case 27:
                Composer composerVar25 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar25.getSkipping()) {
                    composerVar25.skipToGroupEnd();
                } else {
                    ComposeViewHost viewHost = (ComposeViewHost) realTarget;
                    // collectAsState subscribes to stateFlow while this content stays composed.
                    // Each new emission recomposes whatever reads collectedState.
                    State collectedState = SnapshotStateKt.collectAsState(viewHost.stateFlow, EmptyCoroutineContext.INSTANCE, composerVar25, 0, 0);

                    HostContentLambda hostContent = new HostContentLambda(viewHost, collectedState, 2);
                    // The host content lambda gets the view host and the collected State and is
                    // wrapped by rememberMemoized under a fixed key. slotContent then places it
                    // alongside the provider for bodyFactory.
                    UiHelpers9.slotContent(ProviderRegistry.INSTANCE.provide(viewHost.bodyFactory), ComposableLambdas.rememberMemoized(901870021, hostContent, composerVar25), composerVar25, 56);
                }
                return unitVar;

            case 28:
                // This case is not composable. The first argument is the new query text, the
                // Boolean is only null-checked by getClass, and the text is written into the
                // target's query holder.
                String str2 = (String) firstArg;
                ((Boolean) secondArg).getClass();
                ((SearchQueryState) realTarget).query.setValue(str2);
                return unitVar;

            default:
                Composer composerVar26 = (Composer) firstArg;
                if ((((Number) secondArg).intValue() & 3) == 2 && composerVar26.getSkipping()) {
                    composerVar26.skipToGroupEnd();
                } else {
                    Modifier excludableModifierVar26 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(excludableModifierVar, 1.0F);
                    HeaderModel headerModel = (HeaderModel) realTarget;
                    // Unlike the other cases, a null target is accepted here and shows an empty
                    // title.
                    String label3 = headerModel != null ? headerModel.title : "";

                    // The title is drawn full width in the body style with the primary text
                    // colour.
                    ButtonComponent.Text(label3, excludableModifierVar26, AppTheme.typography(composerVar26).body, AppTheme.colors(composerVar26).text.primary, null, 0, false, null, 0, null, composerVar26, 0, 0, 2032);
                }
                return unitVar;
        }
    }

    /**
     * Both constructors pass arity 2 to Lambda and store switchCase and target.
     */
    public ScreenContentLambda6(int switchCase, Object target) {
        super(2);
        this.switchIndex = switchCase;
        this.target = target;
    }
}
