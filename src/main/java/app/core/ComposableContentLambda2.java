/*
 * One Compose content lambda class stands in for four composable bodies. Each constructor fixes
 * variant and stores its arguments in the generic captured slots, and invoke switches on variant
 * and casts those slots back to the types that variant needs. Variant 0 builds a scrollable sheet
 * column inline, emitting each optional text section and then the buttons. Variants 1, 2 and the
 * default pass their captures to a named section composable with a recomputed changed mask. A
 * slot's type depends on variant, so a constructor and its switch branch must change together, or
 * the casts in invoke fail at run time.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.Arrays;

public final class ComposableContentLambda2 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the sheet content, 1 the overview section, 2 the
     * performance sheet, and any other value the engagement section; only the constructors set it.
     */
    public final int variant;
    /**
     * These are untyped slots whose meaning depends on variant; for example capturedThird is the
     * footer String in variant 0 but a UnaryAction in variant 3.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    /**
     * In variant 0 it switches the title and description to a modified bold body style; in the
     * other variants it is passed straight to the forwarded composable.
     */
    public final boolean flag;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;
    public final Object capturedSeventh;

    /**
     * Builds variant 3, which the default branch handles. The slots are filled out of parameter
     * order: fourth gets onItemAction, and sixth and seventh get the two Function0 callbacks. The
     * default branch reads them back with the same mapping.
     */
    public ComposableContentLambda2(EngagementKpiData kpiData, ItemCollection items, UnaryAction onSelect, Function0 onFirstAction, Function0 onSecondAction, UnaryAction onItemAction, boolean z, Modifier noModifier, int changed) {
        super(2);
        this.variant = 3;
        this.capturedFirst = kpiData;
        this.capturedSecond = items;
        this.capturedThird = onSelect;
        this.capturedSixth = onFirstAction;
        this.capturedSeventh = onSecondAction;
        this.capturedFourth = onItemAction;
        this.flag = z;
        this.capturedFifth = noModifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The second argument carries Compose changed bits. When its low two bits
                    // equal 2 and the composer reports it may skip, nothing is emitted and the
                    // earlier output for this group is kept.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Modifier order matters: full width first, then padding with medium
                        // start, top and end and large bottom spacing, then semantics and vertical
                        // scroll, so the scrolling area sits inside the padding.
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth((Modifier) this.capturedFirst, 1.0F);
                        SpacingScale topSpacing = AppTheme.dimensions(composer).spacing;
                        SpacingScale endSpacing = AppTheme.dimensions(composer).spacing;
                        SpacingScale startSpacing = AppTheme.dimensions(composer).spacing;
                        SpacingScale bottomSpacing = AppTheme.dimensions(composer).spacing;
                        Modifier paddedModifier = app.core.ComposeBridge.padding(fillModifier, startSpacing.medium, topSpacing.medium, endSpacing.medium, bottomSpacing.large);
                        // The semantics lambda is remembered in its own group. On first
                        // composition rememberedValue returns the EMPTY sentinel and the shared
                        // lambda is stored; later passes reuse that instance, so the modifier
                        // stays equal across recompositions.
                        composer.startReplaceGroup(1849434622);
                        Object semanticsValue = composer.rememberedValue();
                        EmptyMarker empty = ComposerKeys.EMPTY;
                        if (semanticsValue == empty) {
                            semanticsValue = ClickLambdas.sheetSemantics;
                            composer.updateRememberedValue(semanticsValue);
                        }
                        UnaryAction semantics = (UnaryAction) semanticsValue;
                        composer.endReplaceGroup();
                        // rememberScrollState keeps the scroll position across recompositions of
                        // this lambda.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(SemanticsModifiers.appendSemantics(paddedModifier, false, semantics), ScrollModifiers.rememberScrollState(composer), 14);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // Children are stacked start-aligned with extra-small spacing between
                        // them.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.extraSmall), start, composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int by XORing its high and low
                        // halves; for example 0x0000000100000002 gives 2 ^ 1 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposedModifiers.materialize(composer, scrollModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, and the updaterSet calls
                        // below refresh its measure policy, locals and modifier.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only when inserting or when the remembered hash
                        // differs, so an unchanged node is not updated again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keySetter);
                        }
                        ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        SheetContent content = (SheetContent) this.capturedSecond;
                        // Each optional section has its own replace group, opened and closed
                        // whether or not its field is null. This keeps the composer's group
                        // structure aligned when a section appears or disappears between
                        // recompositions.
                        composer.startReplaceGroup(-405748936);
                        Number headerRes = content.headerRes;
                        if (headerRes != null) {
                            // The header is a string resource formatted with an empty argument
                            // array.
                            ButtonComponent.text(String.format(ComposeUtils.getStringResource(headerRes.intValue(), composer), Arrays.copyOf(new Object[0], 0)), null,
                                    AppTheme.typography(composer).headline, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-405741751);
                        boolean flag = this.flag;
                        String title = content.title;
                        if (title != null) {
                            TextStyle titleStyle;
                            // The two style choices sit in separate groups, so flipping the flag
                            // swaps one branch's slots for the other's.
                            if (flag) {
                                composer.startReplaceGroup(1405166528);
                                titleStyle = TypeStyle.copyWith(AppTheme.typography(composer).bodyBold, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1405248306);
                                titleStyle = AppTheme.typography(composer).body;
                                composer.endReplaceGroup();
                            }
                            TextColors textColors = AppTheme.colors(composer).text;
                            // The title's semantics lambda uses the same EMPTY-sentinel caching as
                            // the column before it goes to rememberClickable.
                            composer.startReplaceGroup(1849434622);
                            Object titleSemanticsValue = composer.rememberedValue();
                            if (titleSemanticsValue == empty) {
                                titleSemanticsValue = ClickLambdas.titleSemantics;
                                composer.updateRememberedValue(titleSemanticsValue);
                            }
                            ButtonComponent.text(title, TitleModifiers.rememberClickable(composer, false, false, (UnaryAction) titleSemanticsValue), titleStyle, textColors.primary, null, 0, false, null, 0, null, composer, 0,
                                    0, 2032);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-405728985);
                        String description = content.description;
                        if (description != null) {
                            TextStyle descriptionStyle;
                            // The description follows the title's rule: a set flag gives the
                            // modified bold body style, a clear flag gives the plain body style.
                            if (flag) {
                                composer.startReplaceGroup(1062282719);
                                descriptionStyle = TypeStyle.copyWith(AppTheme.typography(composer).bodyBold, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1062364497);
                                descriptionStyle = AppTheme.typography(composer).body;
                                composer.endReplaceGroup();
                            }
                            ButtonComponent.text(description, null, descriptionStyle, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-405718792);
                        // In this variant capturedThird holds the footer text, which is shown in
                        // caption style when non-null.
                        String footerText = (String) this.capturedThird;
                        if (footerText != null) {
                            ButtonComponent.text(footerText, null, AppTheme.typography(composer).caption, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-405712360);
                        AnnotatedText annotatedBody = content.annotatedBody;
                        if (annotatedBody != null) {
                            ButtonComponent.annotatedText(annotatedBody, null, AppTheme.typography(composer).caption, AppTheme.colors(composer).text.primary, null, null, 0, false, null, 0, null, null, composer, 0,
                                    0, 4082);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-405706048);
                        // When an inline text resource is given, its string is shown in label
                        // style with the secondary text color, the content's inlineIcon and the
                        // default icon size.
                        Number inlineTextRes = content.inlineTextRes;
                        if (inlineTextRes != null) {
                            String inlineText = ComposeUtils.getStringResource(inlineTextRes.intValue(), composer);
                            TextStyle labelStyle = AppTheme.typography(composer).label;
                            TextColors textColors = AppTheme.colors(composer).text;
                            IconSize iconSize = IconSizes.DEFAULT;
                            InlineIconText6.content(inlineText, labelStyle, textColors.secondary, null, iconSize, content.inlineIcon, 0, 0, 0L, composer, 24576, 456);
                        }
                        composer.endReplaceGroup();
                        Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
                        // The chip and the secondary button are centered horizontally inside the
                        // start-aligned column, and the chip also gets small top padding.
                        Modifier chipModifier = app.core.ComposeBridge.padding(new HorizontalAlignElement(center), 0.0F,
                                AppTheme.dimensions(composer).spacing.small, 0.0F, 0.0F, 13);
                        composer.startReplaceGroup(-1746271574);
                        LaunchScope scope = (LaunchScope) this.capturedFourth;
                        // The non-short-circuit | makes every changed and changedInstance call run
                        // on each pass, so the composer's slot reads stay in the same order. A new
                        // CoroutineLauncherLambda is built and stored if the scope, the sheet
                        // state or the dismiss callback changed, or if nothing is remembered yet;
                        // otherwise the earlier one is reused.
                        boolean scopeChanged = composer.changedInstance(scope);
                        SheetStateController sheetState = (SheetStateController) this.capturedFifth;
                        boolean stateChanged = scopeChanged | composer.changedInstance(sheetState);
                        Function0 onDismissRequest = (Function0) this.capturedSixth;
                        boolean anyChanged = stateChanged | composer.changed(onDismissRequest);
                        Object primaryClickValue = composer.rememberedValue();
                        if (anyChanged || primaryClickValue == empty) {
                            primaryClickValue = new CoroutineLauncherLambda(scope, sheetState, onDismissRequest, 8);
                            composer.updateRememberedValue(primaryClickValue);
                        }
                        Function0 onPrimaryClick = (Function0) primaryClickValue;
                        composer.endReplaceGroup();
                        ChipButtons.primaryChip(0, composer, onPrimaryClick, chipModifier);
                        composer.startReplaceGroup(-405675187);
                        Number secondaryButtonRes = content.secondaryButtonRes;
                        // The secondary button appears only when secondaryButtonRes is non-null.
                        // Its click wrapper is rebuilt only when onSecondaryButtonClick changes,
                        // and it is passed to Strings2.clickAction together with a fixed
                        // description string.
                        if (secondaryButtonRes != null) {
                            int secondaryLabel = secondaryButtonRes.intValue();
                            composer.startReplaceGroup(5004770);
                            Function0 onSecondaryButtonClick = (Function0) this.capturedSeventh;
                            boolean secondaryChanged = composer.changed(onSecondaryButtonClick);
                            Object secondaryClickValue = composer.rememberedValue();
                            if (secondaryChanged || secondaryClickValue == empty) {
                                secondaryClickValue = new ActionLambda(23, onSecondaryButtonClick);
                                composer.updateRememberedValue(secondaryClickValue);
                            }
                            ChipButtons.secondaryButton(secondaryLabel, Strings2.clickAction(composer, false, "Secondary button click", (Function0) secondaryClickValue),
                                    new HorizontalAlignElement(center), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened by startNode; every path through the else
                        // branch reaches it, because each optional section adds content only
                        // inside its own group.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    // Variant 1 passes its captures in constructor order to the overview section,
                    // with a changed mask that updateChangedFlags derives from a fixed constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(4609);
                    UiUtils4.OverviewSection((StatValue) this.capturedFirst, this.flag, (PageState) this.capturedSecond, (ItemCollection) this.capturedThird,
                            (UnaryAction) this.capturedFourth, (Function3) this.capturedFifth, (UnaryAction) this.capturedSixth, (Modifier) this.capturedSeventh, composer, changed);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    // Variant 2 passes its captures to the performance bottom sheet in the order
                    // the constructor stored them, with its own fixed changed mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    PodcastUiHelpers.PerformanceBottomSheet((PageState) this.capturedFirst, (AdState) this.capturedSecond, this.flag, (UnaryAction) this.capturedThird,
                            (UnaryAction) this.capturedFourth, (UnaryAction) this.capturedFifth, (Modifier) this.capturedSixth, (UnaryAction) this.capturedSeventh, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // The default branch passes the slots in the variant 3 mapping, so sixth and
                    // seventh come before fourth in the argument list.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeHelpers.EngagementKpiSection((EngagementKpiData) this.capturedFirst, (ItemCollection) this.capturedSecond, (UnaryAction) this.capturedThird,
                            (Function0) this.capturedSixth, (Function0) this.capturedSeventh, (UnaryAction) this.capturedFourth, this.flag, (Modifier) this.capturedFifth, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Variant 2 constructor; modifier goes into capturedSixth and onUiEvent into capturedSeventh,
     * which matches the casts in case 2.
     */
    public ComposableContentLambda2(PageState pageState, AdState adState, boolean startCollapsed, UnaryAction onContentItemClicked, UnaryAction onMetricsClick, UnaryAction primaryButtonOnClick, Modifier modifier, UnaryAction onUiEvent, int changed) {
        super(2);
        this.variant = 2;
        this.capturedFirst = pageState;
        this.capturedSecond = adState;
        this.flag = startCollapsed;
        this.capturedThird = onContentItemClicked;
        this.capturedFourth = onMetricsClick;
        this.capturedFifth = primaryButtonOnClick;
        this.capturedSixth = modifier;
        this.capturedSeventh = onUiEvent;
    }

    /**
     * Variant 0 constructor; it is the only one without a changed parameter and the only one whose
     * slots hold a String, a scope and a sheet state.
     */
    public ComposableContentLambda2(Modifier modifier, SheetContent content, String footerText, LaunchScope scope, SheetStateController sheetState, Function0 onDismissRequest, boolean isDarkTheme, Function0 onSecondaryButtonClick) {
        super(2);
        this.variant = 0;
        this.capturedFirst = modifier;
        this.capturedSecond = content;
        this.capturedThird = footerText;
        this.capturedFourth = scope;
        this.capturedFifth = sheetState;
        this.capturedSixth = onDismissRequest;
        this.flag = isDarkTheme;
        this.capturedSeventh = onSecondaryButtonClick;
    }

    /**
     * Variant 1 constructor; slot order follows parameter order, which is also the argument order
     * that case 1 uses.
     */
    public ComposableContentLambda2(StatValue statEventLog, boolean isLoading, PageState state, ItemCollection items, UnaryAction onSelectStat, Function3 onStatImpression, UnaryAction onAction, Modifier modifier, int changed) {
        super(2);
        this.variant = 1;
        this.capturedFirst = statEventLog;
        this.flag = isLoading;
        this.capturedSecond = state;
        this.capturedThird = items;
        this.capturedFourth = onSelectStat;
        this.capturedFifth = onStatImpression;
        this.capturedSixth = onAction;
        this.capturedSeventh = modifier;
    }
}
