/*
 * Packs many small two-argument callbacks into one class. Each instance stores a branch number and
 * two captured objects, and invoke switches on that number to run one body. Most arms from 0 to 22
 * take a Composer and a changed-flags integer. They remember handlers or policies keyed on their
 * captured inputs, then either call another composable or emit a layout node directly, and return
 * Unit. Branches 6 and 8 are plain value callbacks that write into shared objects. Branches 23 to
 * 28 return a Mobius Next built from a copy of the captured ItemConfig, and the default arm
 * returns such a Next or the result of EpisodeUiKt.select.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.EmptyList;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * The arity 2 given to Lambda matches invoke(Object, Object). All fields are final, so a given
 * instance always runs the same branch with the same captured values.
 */
public final class BranchingLambda extends Lambda implements Function2Value {
    /**
     * Selects the arm in invoke. Values 0 to 28 have their own arm, and any other value falls to
     * the default arm.
     */
    public final int branch;
    /**
     * First captured input, such as ScreenState in branch 0 or ItemConfig in the update arms. Each
     * arm casts it without a check, so a value of the wrong type throws ClassCastException when
     * invoked.
     */
    public final Object captured;
    /**
     * Second captured input, read in invoke through the local obj7. It is cast per branch, for
     * example to a Context in branch 2 or a content lambda in branches 4, 11 and 15.
     */
    public final Object extra;

    /**
     * Stores index directly as the branch number.
     */
    public BranchingLambda(int index, Object captured, Object extra) {
        super(2);
        this.branch = index;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * The first argument is not stored; the branch comes from the second parameter, so new
     * BranchingLambda(7, 3, a, b) runs branch 3.
     */
    public BranchingLambda(int index, int branch, Object captured, Object extra) {
        super(2);
        this.branch = branch;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Composable arms read args0 as the Composer and args1 as an int of changed flags. Branch 6
     * reads two numbers, and branch 8 reads an index and a UriItem. Most update arms read args0 as
     * a PlaylistState and args1 as an LzState. Arms without their own return fall through to the
     * Unit at the end.
     */
    @Override
    public final Object invoke(Object args0, Object args1) {
        // Alpha for branch 9, set to 0 or 1 before use.
        float f;
        // Holds the PlaylistState taken from a resolved item in branches 26 and 27, or null when
        // the resolved item is of another type.
        PlaylistState playlistState;

        // Empty Modifier chain that several arms extend, for example with padding in branch 13 or
        // fillMaxWidth in branch 14.
        Modifier modifier2 = Modifier.Companion;
        // Sentinel that rememberedValue returns when a slot holds nothing yet. Each remember block
        // compares against it by identity to decide whether to build a fresh value.
        VariantHandler empty6 = Composer.Companion.getEmpty();

        Unit unit = Unit.INSTANCE;

        Object obj7 = this.extra;

        switch (this.branch) {
            case 0 -> {
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. With flags 6, 6 & 3 is 2, so the body is skipped if
                // isSkipping is true. Flags 1 gives 1, so the body always runs. Most composable
                // arms repeat this test.
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    ((Composer) args0).startReplaceGroup(-1633490746);
                    ScreenState screenState = (ScreenState) this.captured;
                    boolean changedState = ((Composer) args0).changedInstance(screenState);
                    AnalyticsHostActivity analyticsHostActivity = (AnalyticsHostActivity) obj7;
                    // The single bar evaluates both changedInstance calls on every pass, so the
                    // composer sees the same sequence of checks each time. A short-circuit would
                    // drop the second check whenever the first reported a change.
                    boolean changed = changedState | ((Composer) args0).changedInstance(analyticsHostActivity);
                    Object valueL = ((Composer) args0).rememberedValue();
                    // A new handler is built when either captured object changed or nothing is
                    // stored, so it always closes over the current ScreenState and activity.
                    // Otherwise the stored handler is reused, and the card receives the same
                    // instance as before.
                    if (changed || valueL == empty6) {
                        valueL = new ClickHandler(0, screenState, analyticsHostActivity);
                        ((Composer) args0).updateRememberedValue(valueL);
                    }
                    ((Composer) args0).endReplaceGroup();
                    // The remembered handler is the card's click action.
                    ComposableLambdas.showEpisodeCard(0, (Composer) args0, (Function0) valueL, null);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 1 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // Each composition configures the host's shared event handler before rendering
                    // it. It sets mode 5, a converter around the selection's message, and the
                    // current value from the config source.
                    ScreenEventHandler screenEventHandler = ((ComposableFunctionHost) this.captured).eventHandler;
                    screenEventHandler.setMode(5);
                    screenEventHandler.setConverter(new Converter2(((SelectionState2) obj7).getMessage()));
                    screenEventHandler.setValue(((ComposableFunctionHost) this.captured).config.source.current());
                    // Rendering runs after the three setters within the same pass, using the plain
                    // Modifier with flags 6.
                    screenEventHandler.render(modifier2, (Composer) args0, 6);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 2 -> {
                // Inverted form of the usual skip test: the body runs unless the low two bits
                // equal 2 and the composer is skipping.
                if ((((Number) args1).intValue() & 3) == 2 && ((Composer) args0).isSkipping()) {
                    ((Composer) args0).skipToGroupEnd();
                } else {
                    ComposableFunctionHost host = (ComposableFunctionHost) this.captured;
                    // When showAction is false nothing is emitted, so the button is absent rather
                    // than disabled.
                    if (host.showAction) {
                        ((Composer) args0).startReplaceGroup(-1633490746);
                        boolean changedHost = ((Composer) args0).changedInstance(host);
                        Context context = (Context) obj7;
                        boolean changed = changedHost | ((Composer) args0).changedInstance(context);
                        Object valueL2 = ((Composer) args0).rememberedValue();
                        if (changed || valueL2 == empty6) {
                            // The handler with tag 3 closes over the host and the Context, and is
                            // rebuilt when either instance changes.
                            valueL2 = new ClickHandler(3, host, context);
                            ((Composer) args0).updateRememberedValue(valueL2);
                        }
                        ((Composer) args0).endReplaceGroup();
                        CommentUiHelpers.actionButton(0, (Composer) args0, (Function0) valueL2, null);
                    }
                }
            }
            case 3 -> {
                ((Number) args1).intValue();
                // This arm has no skip check of its own. The incoming flags are read and dropped,
                // and the value updateChangedFlags returns for 1 is passed to the child as its
                // flags.
                int iQ = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsComposables.filterContent((FilterState) this.captured, (Modifier) obj7, (Composer) args0, iQ);
            }
            case 4 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // The localized dialog string keys the semantics lambda below.
                    String strV = PodcastStrings.getString(R.string.m3c_dialog, (Composer) args0);
                    float f2 = DialogDefaults.minWidth;
                    float f3 = DialogDefaults.maxWidth;
                    // Bounds the captured Modifier's width between the dialog minimum and maximum
                    // widths, leaving the height bounds at 0.
                    Modifier modifier2Sized = app.core.ComposeBridge.sizeIn((Modifier) this.captured, f2, 0.0f, f3, 0.0f, 10);
                    boolean changed = ((Composer) args0).changed(strV);
                    Object valueL1 = ((Composer) args0).rememberedValue();
                    if (changed || valueL1 == empty6) {
                        // The semantics lambda is rebuilt only when the string differs by equality
                        // from the one last remembered.
                        valueL1 = new ClickHandler2(strV, 0);
                        ((Composer) args0).updateRememberedValue(valueL1);
                    }
                    // The semantics element is appended after the size bounds, so it sits on the
                    // sized chain.
                    Modifier modifier2C = modifier2Sized.then(new AppendedSemanticsElement(false, (Function1) valueL1));
                    MeasurePolicy alignment2 = BoxKt.maybeCachedBoxMeasurePolicy(ModifierHelpers3.center, true);
                    // Composite key that is stamped on the node below, so the composer can match
                    // the node on later passes.
                    int i5 = JavaHashes.compoundKey((Composer) args0);
                    ApplierHolder applierHolderM = ((Composer) args0).getCurrentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is assigned to
                    // the node.
                    Modifier modifier2Y = DrawingUtils.materialize((Composer) args0, modifier2C);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    // On first composition the node is created through the constructor; on
                    // recomposition the existing node at this position is reused.
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    // Properties are set in a fixed order: measure policy, composition locals, key
                    // hash, then modifier. Children are composed only after all four are set.
                    ComposeBridge.updaterSet(alignment2, (Composer) args0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(applierHolderM, (Composer) args0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composableLambdaN = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting or when the stored value
                    // differs, so an unchanged hash is not rewritten on each recomposition.
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i5))) {
                        BitUtils.applyKeyHash(i5, (Composer) args0, i5, composableLambdaN);
                    }
                    // After the modifier is set, the captured content lambda composes the box's
                    // children. endNode then closes the node opened by startReusableNode, and the
                    // two calls must stay paired.
                    ComposeBridge.updaterSet(modifier2Y, (Composer) args0, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambda) obj7).invoke((Composer) args0, 0);
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 5 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    ((Composer) args0).startReplaceGroup(1849434622);
                    Object bVar = ((Composer) args0).rememberedValue();
                    // No keys are involved: the no-op callback is stored on first composition and
                    // reused afterwards.
                    if (bVar == empty6) {
                        bVar = ModifierHelpers.noOpCallback;
                        ((Composer) args0).updateRememberedValue(bVar);
                    }
                    ((Composer) args0).endReplaceGroup();
                    // The descriptor, the captured callback and the remembered no-op go to item,
                    // with 384 passed through as its flags.
                    ComposeUtils2.item((ItemDescriptor) this.captured, (Function1) obj7, (Function1) bVar, null, (Composer) args0, 384);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 6 -> {
                // Both arguments are numbers converted to float. They are written into the two
                // halves of the captured state, and the first value is also stored in the
                // FloatWrapper.
                float fLongValue = ((Number) args0).floatValue();
                float fLongValue2 = ((Number) args1).floatValue();
                // The state's first and second fields are each cast to MutableFloatHolder, so both
                // must hold that type.
                FloatState floatStateCreateFloatState = ((EnabledStateHolder) this.captured).state;

                ((MutableFloatHolder) floatStateCreateFloatState.first).setFloatValue(fLongValue);
                ((MutableFloatHolder) floatStateCreateFloatState.second).setFloatValue(fLongValue2);

                ((FloatWrapper) obj7).value = fLongValue;
            }
            case 7 -> {
                ((Number) args1).intValue();
                int iQ2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same forwarding pattern as branch 3, with the captured owner and content lambda.
                AndroidCompositionLocals_androidKt.a((OwnerHolder) this.captured, (ComposableLambda) obj7, (Composer) args0, iQ2);
            }
            case 8 -> {
                int iIntValue = ((Number) args0).intValue();
                UriItem uriItem = (UriItem) args1;
                // The update is dropped when the item's key is already in the filter set. For a
                // key not in the set, the playlist is updated at the given index and changes emits
                // Unit.
                boolean zB = ((FilteredList) this.captured).filter.contains(uriItem.key);
                Object objFrom = obj7;
                if (!zB) {
                    Playlist playlistJ = (Playlist) objFrom;
                    playlistJ.update(iIntValue, uriItem);
                    playlistJ.changes.emit(unit);
                }
            }
            case 9 -> {
                int intValue9 = ((Number) args1).intValue();

                // shouldExecute receives whether the low two bits differ from 2, plus the lowest
                // bit, and decides between running and skipping the body.
                if (((Composer) args0).shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    Object valueL3 = ((Composer) args0).rememberedValue();
                    if (valueL3 == empty6) {
                        // Semantics lambda stored once and reused on every later pass.
                        valueL3 = ModifierHelpers.emptySemantics;
                        ((Composer) args0).updateRememberedValue(valueL3);
                    }
                    AppendedSemanticsElement semanticsElement = new AppendedSemanticsElement(false, (Function1) valueL3);
                    LayoutHolder layoutHolder = (LayoutHolder) this.captured;
                    boolean changedHolder = ((Composer) args0).changedInstance(layoutHolder);
                    Object layoutHandler = ((Composer) args0).rememberedValue();
                    // The placement handler is tied to the LayoutHolder instance and rebuilt when
                    // that instance changes, so onPlaced reports to the current holder.
                    if (changedHolder || layoutHandler == empty6) {
                        layoutHandler = new ItemLayoutHandler(layoutHolder, 1);
                        ((Composer) args0).updateRememberedValue(layoutHandler);
                    }

                    Modifier modifier2A = androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(semanticsElement, (Function1) layoutHandler);

                    // Hidden until the position can be calculated
                    if (!layoutHolder.getCanCalculatePosition()) {
                        f = 0.0f;
                    } else {
                        f = 1.0f;
                    }
                    // Applied after onPlaced, so the alpha of 0 or 1 chosen above covers the whole
                    // node.
                    Modifier modifier2PanelHeight = ComposeHelpers2.alpha(modifier2A, f);
                    // Content is read from the MutableState during composition, so storing a new
                    // value there changes what this node shows at the next recomposition.
                    Function2Value function2Value = (Function2Value) ((MutableState) obj7).getValue();
                    Object valueL4 = ((Composer) args0).rememberedValue();

                    if (valueL4 == empty6) {
                        // The default measure policy is stored once and reused.
                        valueL4 = LayoutPolicies.DEFAULT;
                        ((Composer) args0).updateRememberedValue(valueL4);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) valueL4;

                    long j3 = ((Composer) args0).compoundKeyHash;
                    // Folds the long key hash into an int by XOR-ing its upper half into its lower
                    // half. For 4294967298 (2^32 + 2), the shift gives 1, the XOR gives
                    // 4294967299, and the int cast keeps 3.
                    int i6 = (int) (j3 ^ (j3 >>> 32));
                    ApplierHolder applierHolderM2 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y2 = DrawingUtils.materialize((Composer) args0, modifier2PanelHeight);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode2 = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode2);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicy, (Composer) args0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(applierHolderM2, (Composer) args0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composableLambdaN2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i6))) {
                        BitUtils.applyKeyHash(i6, (Composer) args0, i6, composableLambdaN2);
                    }
                    ComposeBridge.updaterSet(modifier2Y2, (Composer) args0, ComposeUiNode.Companion.getSetModifier());
                    // The content taken from the MutableState is composed inside this node with
                    // flags 0.
                    function2Value.invoke((Composer) args0, 0);
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 10 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // While loading is true nothing is emitted, and the replace group below only
                    // exists on the not-loading path.
                    if (!((LoadState) this.captured).loading) {
                        ((Composer) args0).startReplaceGroup(5004770);
                        Function0 action22 = (Function0) obj7;
                        boolean changed = ((Composer) args0).changed(action22);
                        Object L = ((Composer) args0).rememberedValue();
                        if (changed || L == empty6) {
                            // Wraps the captured action. It is rebuilt when that action differs by
                            // equality from the remembered one.
                            L = new ClickHandler3(6, action22);
                            ((Composer) args0).updateRememberedValue(L);
                        }
                        Function0 action23 = (Function0) L;
                        ((Composer) args0).endReplaceGroup();
                        // Only the wrapped action is supplied; the other arguments are passed as
                        // null or zero.
                        ProgressBarKt.indicator(null, null, null, null, null, 0L, action23, (Composer) args0, 0, 63);
                    }
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 11 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    String validHostStateChecker = (String) this.captured;
                    // The captured string keys the semantics lambda, just as the dialog text does
                    // in branch 4.
                    boolean changed = ((Composer) args0).changed(validHostStateChecker);
                    Object valueL5 = ((Composer) args0).rememberedValue();
                    if (changed || valueL5 == empty6) {
                        valueL5 = new ClickHandler2(validHostStateChecker, 3);
                        ((Composer) args0).updateRememberedValue(valueL5);
                    }
                    AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(false, (Function1) valueL5);
                    // Same node sequence as branch 4, but with no size bounds and false passed as
                    // the policy flag.
                    MeasurePolicy alignment3 = BoxKt.maybeCachedBoxMeasurePolicy(ModifierHelpers3.center, false);
                    int i7 = JavaHashes.compoundKey((Composer) args0);
                    ApplierHolder applierHolderM3 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y3 = DrawingUtils.materialize((Composer) args0, appendedSemanticsElement);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode3 = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode3);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    ComposeBridge.updaterSet(alignment3, (Composer) args0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(applierHolderM3, (Composer) args0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composableLambdaN3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i7))) {
                        BitUtils.applyKeyHash(i7, (Composer) args0, i7, composableLambdaN3);
                    }
                    ComposeBridge.updaterSet(modifier2Y3, (Composer) args0, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambda) obj7).invoke((Composer) args0, 0);
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 12 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // The sheet state is read from the MutableState during composition, so the
                    // sheet follows changes to it.
                    CommentSheetState sheetState = (CommentSheetState) ((MutableState) obj7).getValue();
                    ((Composer) args0).startReplaceGroup(5004770);
                    CommentOwner commentOwner = (CommentOwner) this.captured;
                    boolean changed = ((Composer) args0).changedInstance(commentOwner);
                    Object objL = ((Composer) args0).rememberedValue();
                    if (changed || objL == empty6) {
                        // The handler with tag 18 closes over the comment owner and is rebuilt
                        // when the owner instance changes.
                        objL = new ClickHandler4(18, commentOwner);
                        ((Composer) args0).updateRememberedValue(objL);
                    }
                    ((Composer) args0).endReplaceGroup();
                    EpisodeUiKt.commentSheet(sheetState, (Function1) objL, null, (Composer) args0, 0);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 13 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    String strString = ComposeUtils.getString(R.string.blocked_words_add_encore_action, (Composer) args0);
                    Function0 action23 = (Function0) this.captured;
                    // The action label and the captured action make up the button's state.
                    DialogState dialogState = new DialogState(strString, action23);
                    ((Composer) args0).startReplaceGroup(1916374339);
                    ButtonState buttonState;

                    // When the MutableState holds true, the shared enabled state is used.
                    // Otherwise a disabled state is built with a second string resource.
                    if ((Boolean) ((MutableState) obj7).getValue()) {
                        buttonState = EnabledButtonState.INSTANCE;
                    } else {
                        String strString2 = ComposeUtils.getString(R.string.blocked_words_add_disabled_content_desc, (Composer) args0);
                        buttonState = new DisabledButtonState(strString2);
                    }
                    ((Composer) args0).endReplaceGroup();

                    LayoutMetrics layoutMetrics = ComposeHelpersKt.defaultMetrics((Composer) args0);
                    // Padding takes the theme's large spacing as its second value and 0 for the
                    // others.
                    Modifier modifier2Q = app.core.ComposeBridge.padding(modifier2, 0.0f, AppTheme.dimens((Composer) args0).spacing.large, 0.0f, 0.0f, 13);
                    ButtonComposables.button(dialogState, modifier2Q, buttonState, layoutMetrics, null, null, null, ButtonContent.LABEL, (Composer) args0, 12582912, 112);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 14 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // A full-width Row whose children are spaced by the theme's medium spacing and
                    // aligned to the top.
                    Modifier modifier2P = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f);
                    LayoutHelper layoutHelperB3 = ModifierHelpers2.defaultArrangement;
                    Spacing spacing = AppTheme.dimens((Composer) args0).spacing;
                    HorizontalAlign start = ModifierHelpers3.start;
                    MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing.medium, start), ModifierHelpers3.top, (Composer) args0, 0);
                    long j4 = ((Composer) args0).compoundKeyHash;
                    int i8 = (int) (j4 ^ (j4 >>> 32));
                    ApplierHolder applierHolderM4 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y4 = DrawingUtils.materialize((Composer) args0, modifier2P);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode4 = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode4);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicyA, (Composer) args0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(applierHolderM4, (Composer) args0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composableLambdaN4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i8))) {
                        BitUtils.applyKeyHash(i8, (Composer) args0, i8, composableLambdaN4);
                    }
                    ComposeBridge.updaterSet(modifier2Y4, (Composer) args0, ComposeUiNode.Companion.getSetModifier());
                    // While inProgress is true the row shows only a circular indicator; otherwise
                    // it shows the captured string as full-width body text. Each alternative has
                    // its own replace group, so their slots stay apart when the flag flips.
                    if ((Boolean) ((ProgressState) this.captured).inProgress.getValue()) {
                        ((Composer) args0).startReplaceGroup(-113720737);
                        Modifier modifier2N = app.core.ComposeBridge.size(modifier2, AppTheme.dimens((Composer) args0).sizes.indicator);
                        Strokes strokes = AppTheme.dimens((Composer) args0).strokes;
                        ProgressIndicators.circular(modifier2N, AppTheme.colors((Composer) args0).accent.base, strokes.thin, 0L, 1, (Composer) args0, 0, 8);
                        ((Composer) args0).endReplaceGroup();
                    } else {
                        ((Composer) args0).startReplaceGroup(-113406676);
                        Modifier modifier2P2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f);
                        FontStyle bone = AppTheme.typography((Composer) args0).body;
                        IndexKey3 tree3 = new IndexKey3(3);
                        ButtonComponent.text((String) obj7, modifier2P2, bone, 0L, tree3, 0, false, null, 0, null, (Composer) args0, 0, 0, 2024);
                        ((Composer) args0).endReplaceGroup();
                    }
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 15 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // A button-sized Row: minimum width and height come from ButtonDefaults, the
                    // captured PaddingValues is applied inside that, and children are centered
                    // vertically.
                    Modifier modifier2A2 = app.core.ComposeBridge.defaultMinSize(modifier2, ButtonDefaults.minWidth, ButtonDefaults.minHeight);
                    Modifier modifier2L16 = androidx.compose.foundation.layout.PaddingKt.padding(modifier2A2, (PaddingValues) this.captured);
                    MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(ModifierHelpers2.rowArrangement, ModifierHelpers3.centerVertically, (Composer) args0, 54);
                    int i10 = JavaHashes.compoundKey((Composer) args0);
                    ApplierHolder applierHolderM5 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y5 = DrawingUtils.materialize((Composer) args0, modifier2L16);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode5 = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode5);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicyA2, (Composer) args0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(applierHolderM5, (Composer) args0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 composableLambdaN5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i10))) {
                        BitUtils.applyKeyHash(i10, (Composer) args0, i10, composableLambdaN5);
                    }
                    ComposeBridge.updaterSet(modifier2Y5, (Composer) args0, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambda) obj7).invoke(RowScopeInstance.INSTANCE, (Composer) args0, 6);
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 16 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // Nests two Rows, an outer one spaced by medium spacing and an inner one
                    // spaced by small spacing. Each is opened with its own startReusableNode and
                    // closed by one of the two endNode calls at the end.
                    LayoutHelper layoutHelperB4 = ModifierHelpers2.defaultArrangement;
                    Spacing spacing = AppTheme.dimens((Composer) args0).spacing;
                    HorizontalAlign start = ModifierHelpers3.start;
                    SpacedArrangement columnMeasureG2 = app.core.ComposeBridge.spacedBy(spacing.medium, start);
                    AlignLayoutHelper alignLayoutHelper6 = ModifierHelpers3.top;
                    MeasurePolicy measurePolicyA3 = RowKt.rowMeasurePolicy(columnMeasureG2, alignLayoutHelper6, (Composer) args0, 0);
                    long j6 = ((Composer) args0).compoundKeyHash;
                    int i11 = (int) (j6 ^ (j6 >>> 32));
                    ApplierHolder applierHolderM6 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y6 = DrawingUtils.materialize((Composer) args0, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNode6 = ComposeUiNode.Companion.getConstructor();
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode6);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    // The setter functions and the constructor composeNode6 are fetched once and
                    // reused when the inner node is set up.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(measurePolicyA3, (Composer) args0, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(applierHolderM6, (Composer) args0, setLocals);
                    Function2 composableLambdaN6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i11))) {
                        BitUtils.applyKeyHash(i11, (Composer) args0, i11, composableLambdaN6);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(modifier2Y6, (Composer) args0, setModifier);
                    // The inner Row uses the same top alignment as the outer one, with small
                    // spacing.
                    MeasurePolicy measurePolicyA4 = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens((Composer) args0).spacing.small, start), alignLayoutHelper6, (Composer) args0, 0);
                    long j7 = ((Composer) args0).compoundKeyHash;
                    // Same long-to-int fold as branch 9, taken after the outer node is open, so it
                    // reflects the inner position.
                    int i12 = (int) (j7 ^ (j7 >>> 32));
                    ApplierHolder applierHolderM7 = ((Composer) args0).getCurrentCompositionLocalMap();
                    Modifier modifier2Y7 = DrawingUtils.materialize((Composer) args0, modifier2);
                    ((Composer) args0).startReusableNode();
                    if (((Composer) args0).inserting) {
                        ((Composer) args0).createNode(composeNode6);
                    } else {
                        ((Composer) args0).useNode();
                    }
                    ComposeBridge.updaterSet(measurePolicyA4, (Composer) args0, setPolicy);
                    ComposeBridge.updaterSet(applierHolderM7, (Composer) args0, setLocals);
                    if (((Composer) args0).inserting || !Intrinsics.areEqual(((Composer) args0).rememberedValue(), Integer.valueOf(i12))) {
                        BitUtils.applyKeyHash(i12, (Composer) args0, i12, composableLambdaN6);
                    }
                    ComposeBridge.updaterSet(modifier2Y7, (Composer) args0, setModifier);
                    ((Composer) args0).startReplaceGroup(1033610537);
                    // A badge comes before the text only when the profile is a ProfileBadge. The
                    // replace group around it is entered in both cases.
                    if (((PendingRequest) this.captured).profile instanceof ProfileBadge) {
                        BadgeComposables.badge(null, 2, AppTheme.colors((Composer) args0).highlight.base, 0L, (Composer) args0, 48, 9);
                    }
                    ((Composer) args0).endReplaceGroup();

                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList arrayList = new ArrayList<>();
                    new ArrayList<>();
                    // Flag 0 is the legacy parse mode. For example, the input <u>Hi</u> there
                    // gives the text "Hi there" with one UnderlineSpan from 0 to 2, and that text
                    // is copied into sb.
                    Spanned spannedFromHtml = Html.fromHtml((String) obj7, 0);
                    sb.append(spannedFromHtml.toString());

                    // Only underline spans are carried over into the styled text
                    for (Object obj8 : spannedFromHtml.getSpans(0, spannedFromHtml.length(), Object.class)) {
                        // Start and end are read before the type test and index into the same text
                        // that was copied into sb.
                        int spanStart = spannedFromHtml.getSpanStart(obj8);
                        int spanEnd = spannedFromHtml.getSpanEnd(obj8);
                        if (obj8 instanceof UnderlineSpan) {
                            // The only set field in this style is the underline decoration; the
                            // other arguments are zero or null.
                            TextSpanStyle textSpanStyleA = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextColorHolder.UNDERLINE, null, 61439);
                            arrayList.add(new SpanRange(textSpanStyleA, spanStart, spanEnd, 8));
                        }
                    }

                    String string2 = sb.toString();
                    int size = arrayList.size();
                    ArrayList arrayList3 = new ArrayList<>(size);

                    int size2 = 0;
                    int size3 = arrayList.size();
                    while (size2 < size3) {
                        // Each SpanRange is converted using the full text length. The list is
                        // presized to the number of ranges, and with no underline spans the text
                        // carries an empty range list.
                        arrayList3.add(((SpanRange) arrayList.get(size2)).toRange(sb.length()));
                        size2++;
                    }
                    // The styled text goes into the inner Row. The two endNode calls then close
                    // the inner Row first and the outer Row second.
                    ButtonComponent.annotatedText(new AnnotatedText(string2, arrayList3), null, null, 0L, new IndexKey3(3), null, 0, false, null, 0, null, null, (Composer) args0, 0, 0, 4078);
                    ((Composer) args0).endNode();
                    ((Composer) args0).endNode();
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 17 -> {
                ((Number) args1).intValue();
                int iQ3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ButtonComposables.section((SectionData) this.captured, (Modifier) obj7, (Composer) args0, iQ3);
            }
            case 18 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    ResultHolder resultHolder = ((ResultState) this.captured).holder;
                    ItemList immutableList;
                    // Falls back to EmptyList when the holder is null, the clips are null, or the
                    // conversion gives null. Otherwise each clip's items are appended in order
                    // into one flat list, so clips with 2 and 3 items give 5 entries.
                    if (resultHolder != null) {
                        Iterable clipInfoList = resultHolder.clips;
                        if (clipInfoList != null) {
                            ArrayList listOfList2 = new ArrayList<>();
                            for (ClipInfo clipInfo : (Iterable<ClipInfo>) clipInfoList) {
                                StringHandler.addAll(ButtonComponent.clipItems(clipInfo), listOfList2);
                            }
                            immutableList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(listOfList2);
                            if (immutableList == null) {
                                immutableList = EmptyList.INSTANCE;
                            }
                        } else {
                            immutableList = EmptyList.INSTANCE;
                        }
                    } else {
                        immutableList = EmptyList.INSTANCE;
                    }
                    // Emptiness is taken from the final list and handed to the lazy list as its
                    // empty-state policy.
                    boolean z = immutableList.isEmpty();
                    EmptyPolicyHolder emptyPolicyHolder = new EmptyPolicyHolder(z);
                    Function1 episodeCard = (Function1) obj7;
                    // Item content is a composable lambda that holds the list and the captured
                    // card callback.
                    LazyListKt.lazyList(ComposableLambdas.composableLambda(-898768717, new ItemsContent(immutableList, episodeCard), (Composer) args0), emptyPolicyHolder, null, null, (Composer) args0, 6, 12);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 19 -> {
                ((Number) args1).intValue();
                int iQ4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChipComposables.chip((ChipData) this.captured, (Modifier) obj7, (Composer) args0, iQ4);
            }
            case 20 -> {
                ((Number) args1).intValue();
                int iQ5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemComposables.settingsItem((ItemSettings) this.captured, (Modifier) obj7, (Composer) args0, iQ5);
            }
            case 21 -> {
                if ((((Number) args1).intValue() & 3) != 2 || !((Composer) args0).isSkipping()) {
                    // Passes the episode's details and the captured callback; 0 and 4 go to the
                    // callee unchanged.
                    EpisodeComposables.episodeActions(((EpisodeInfo) this.captured).details, (Function1) obj7, null, (Composer) args0, 0, 4);
                } else {
                    ((Composer) args0).skipToGroupEnd();
                }
            }
            case 22 -> {
                if ((((Number) args1).intValue() & 3) == 2 && ((Composer) args0).isSkipping()) {
                    ((Composer) args0).skipToGroupEnd();
                } else {
                    OwnerComposables.ownerHeader(0, (CommentOwner2) this.captured, (Composer) args0, (Function1) obj7, null);
                }
            }
            case 23 -> {
                // Returns a copy of the captured config with its third argument set to true. The
                // single effect is a LabeledItem built from the captured key and label and from
                // whether the LzState is active.
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, null, false, true, null, null, false, null, false, false, 2094975), Effects.effects(new LabeledItem(((ItemKey) obj7).key, ((ItemKey) obj7).label, ((LzState) args1).isActive())));
            }
            case 24 -> {
                // Same as branch 23, except the effect's label is null when hasLabel is false,
                // even if a label is stored.
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, null, false, true, null, null, false, null, false, false, 2094975), Effects.effects(new LabeledKey(((KeyedState) obj7).key, ((KeyedState) obj7).hasLabel ? ((KeyedState) obj7).label : null, ((LzState) args1).isActive())));
            }
            case 25 -> {
                LzState lzState4 = (LzState) args1;
                SelectionEvent selectionEvent = (SelectionEvent) obj7;
                String selectedKey = selectionEvent.key;
                // resolveItem gives the item for the key together with the effects to emit, and
                // those effects go into Next unchanged.
                Pair pairP4 = EpisodeUiKt.resolveItem((ItemConfig) this.captured, selectedKey);
                ItemConfig2 resolvedItem = (ItemConfig2) pairP4.first;
                Set effects = (Set) pairP4.second;
                // ChangeInfo's flag is true only when the event's ownerId differs from the
                // config's and the state is not locked. Equal ids, including two nulls under
                // Intrinsics.areEqual, give false.
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, resolvedItem, false, false, null, new ChangeInfo(selectedKey, !Intrinsics.areEqual(selectionEvent.ownerId, ((ItemConfig) this.captured).ownerId) && !lzState4.isLocked(), selectionEvent.index, selectionEvent.ownerId), false, null, false, false, 2095071), effects);
            }
            case 26 -> {
                LzState lzState5 = (LzState) args1;
                KeyIndexPair keyIndexPair2 = (KeyIndexPair) obj7;
                Pair pairP5 = EpisodeUiKt.resolveItem((ItemConfig) this.captured, keyIndexPair2.key);
                ItemConfig2 resolvedItem = (ItemConfig2) pairP5.first;
                Set effects = (Set) pairP5.second;
                if (resolvedItem instanceof PlaylistState) {
                    playlistState = (PlaylistState) resolvedItem;
                } else {
                    playlistState = null;
                }
                // When the resolved item is not a PlaylistState, the incoming args0 model is used
                // as the base, so the selection is still recorded.
                PlaylistState basePlaylist = playlistState == null ? (PlaylistState) args0 : playlistState;
                // Copies the base with a new KeyIndexPair2 built from the LzState and the event's
                // index.
                PlaylistState playlistStateA10 = PlaylistState.copy(basePlaylist, null, null, 0, 0, null, null, false, false, false, new KeyIndexPair2(lzState5, keyIndexPair2.index), null, 1535);
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, playlistStateA10, false, false, null, null, false, null, false, false, 2097119), effects);
            }
            case 27 -> {
                LzState lzState6 = (LzState) args1;
                EpisodeOption episodeOption = (EpisodeOption) obj7;
                String optionKey = episodeOption.key;
                Pair pairP6 = EpisodeUiKt.resolveItem((ItemConfig) this.captured, optionKey);
                ItemConfig2 resolvedItem = (ItemConfig2) pairP6.first;
                Set effects = (Set) pairP6.second;
                if (resolvedItem instanceof PlaylistState) {
                    playlistState = (PlaylistState) resolvedItem;
                } else {
                    playlistState = null;
                }
                PlaylistState basePlaylist = playlistState == null ? (PlaylistState) args0 : playlistState;
                Mode currentMode = lzState6.currentMode();
                // Records an OptionSelection holding the option key, its index, the LzState's
                // current mode and the option's selection.
                PlaylistState old = PlaylistState.copy(basePlaylist, null, null, 0, 0, null, null, false, false, false, null, new OptionSelection(optionKey, episodeOption.index, currentMode, episodeOption.selection), 1023);
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, old, false, false, null, null, false, null, false, false, 2097119), effects);
            }
            case 28 -> {
                ItemKey2 itemKey2 = (ItemKey2) obj7;
                String key = itemKey2.key;
                Pair pairP7 = EpisodeUiKt.resolveItem((ItemConfig) this.captured, key);
                ItemConfig2 resolvedItem = (ItemConfig2) pairP7.first;
                Set effects = (Set) pairP7.second;
                ItemConfig configRs = ItemConfig.copy((ItemConfig) this.captured, resolvedItem, true, false, null, null, false, null, false, false, 2097055);
                // Effects from resolveItem are merged with a LabeledKey2 for the same key, so the
                // Next carries both.
                return Next.next(configRs, SetUtils.union(effects, Effects.effects(new LabeledKey2(key))));
            }
            default -> {
                // When the LzState is inactive or the config is not editable, handling goes to
                // select with the negated editable flag and an empty set. Only an active state on
                // an editable config reaches the direct path below.
                boolean epgVisibleOld3 = ((LzState) args1).isActive();

                if (!epgVisibleOld3 || !((ItemConfig) this.captured).editable) {
                    boolean z2 = !((ItemConfig) this.captured).editable;
                    EmptySet epgVisibleOld4 = EmptySet.INSTANCE;
                    PlaylistState state8 = (PlaylistState) args0;
                    ItemKeyHolder enablingOld7 = (ItemKeyHolder) obj7;
                    return EpisodeUiKt.select((ItemConfig) this.captured, state8, enablingOld7.key, enablingOld7.mode, enablingOld7.enabled, epgVisibleOld3, z2, epgVisibleOld4);
                }

                // Copies the incoming playlist with no replaced fields and records a ChangeInfo2
                // built from the holder's key, mode and enabled flag. This Next passes no effects.
                PlaylistState epgVisibleOld6 = PlaylistState.copy((PlaylistState) args0, null, null, 0, 0, null, null, false, false, false, null, null, 2047);
                ItemKeyHolder recordingsVis = (ItemKeyHolder) obj7;
                return Next.next(ItemConfig.copy((ItemConfig) this.captured, epgVisibleOld6, false, false, null, new ChangeInfo2(recordingsVis.key, recordingsVis.mode, recordingsVis.enabled), false, null, false, false, 2094943));
            }
        }
        // Reached by the composable and callback arms; the update arms return before this point.
        return unit;
    }

}
