/*
 * A two-argument Kotlin lambda whose tag picks one of three Compose bodies over a shared Modifier
 * and ConfigEntry2 state. Tag 0 builds a card: a Row split by weight into a left column (a header
 * with an icon, position and kind texts, then a footer with a badge and two labels) and a right
 * column (a remote image and a value text). Tag 1 wraps a tag-0 instance in a composable lambda
 * and hands it to ChartTheme.provide; any other tag calls ChartPositionViews.chartPosition with
 * the same state and modifier. Each layout node is opened with startReusableNode and closed with
 * endNode, so the order of these calls defines the tree.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

public final class ChartPositionLambda extends Lambda implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 emits the card layout, 1 wraps that layout in
     * ChartTheme, and any other value re-enters chartPosition.
     */
    public final int tag;
    public final Modifier modifier;
    /**
     * Every displayed value is read from this object: key, kind, scope, source, detail, value and
     * timestampMillis.
     */
    public final ConfigEntry2 state;

    public ChartPositionLambda(ConfigEntry2 configEntry, Modifier modifier2, int tag) {
        super(2);
        this.tag = 2;
        this.state = configEntry;
        this.modifier = modifier2;
    }

    /**
     * Stores the given tag as is. Case 1 uses this form with tag 0 to build the content lambda it
     * wraps.
     */
    public ChartPositionLambda(Modifier modifier2, ConfigEntry2 configEntry, int tag) {
        super(2);
        this.tag = tag;
        this.modifier = modifier2;
        this.state = configEntry;
    }

    /**
     * object is the Composer and object2 is the changed-flags Integer. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        ConfigEntry2 state = this.state;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) object;
                // When the low two bits of the changed flags equal 2 (no parameter changed) and
                // the composer allows skipping, the whole card is skipped and the previous output
                // is kept.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read from a composition local once and reused for every font size and line
                    // height below, turning plain numbers such as 32 or 12 into text units.
                    TextUnitConverter converter = (TextUnitConverter) composer.consume(CompositionLocals.localTextUnits);
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    VerticalBias rowAlignment = ComponentDispatcher.BIAS_START;
                    // Outer Row: start arrangement horizontally and start bias vertically. It
                    // holds the left and right weighted columns.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                    // The compound key hash is captured before the node starts so it can be
                    // written into that node below.
                    int rowKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // One node factory is shared by all eight layout nodes emitted below.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // This pattern repeats for each layout level. Open a reusable node, create it
                    // on first composition or reuse the existing one on recomposition, then push
                    // the measure policy, composition locals, key hash and modifier into it. Each
                    // such block is matched by a later endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Composers.update(rowPolicy, composer, setMeasurePolicy);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Composers.update(rowLocals, composer, setDensity);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeBridge.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Composers.update(rowModifier, composer, setModifier);
                    // The empty modifier is the fresh base of every child chain, so the modifier
                    // passed in applies only to the outer Row.
                    Modifier noModifier = Modifier.Companion;
                    long color = state.timestampMillis;
                    ShapeSpec rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The left pane's background call gets state.timestampMillis as its long
                    // argument with a rectangle shape. The pane then fills the full row height.
                    Modifier background = app.core.ComposeBridge.background(noModifier, color, rectangle);
                    Modifier fillElement = app.core.ComposeBridge.fillWholeMaxHeight;
                    Modifier filled = background.then(fillElement);
                    float leftWeight = 0.6F;
                    // Weights must be positive. 0.6 passes, and since it is below Float.MAX_VALUE
                    // the clamp below leaves it unchanged.
                    if (!(0.6F > 0.0)) {
                        InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Fill is set to true and the right pane is weighted 0.4, so the two panes
                    // split the Row width 60:40; a 500 px row gives 300 px and 200 px.
                    Modifier leftModifier = filled.then(new LayoutWeightElement(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true));
                    HorizontalBias columnAlignment = ComponentDispatcher.HORIZONTAL_START;
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    // This column and the later columns share top-to-bottom arrangement with start
                    // horizontal alignment.
                    ColumnMeasurePolicy leftPolicy = LayoutDefaults.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int leftKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
                    Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer, leftModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(leftPolicy, composer, setMeasurePolicy);
                    Composers.update(leftLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), leftKeyHash)) {
                        ComposeBridge.applyKeyHash(leftKeyHash, composer, leftKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(leftMaterialized, composer, setModifier);
                    float smallPadding = 12;
                    float largePadding = 24;
                    // Header block: padding is applied on the empty base, then the block is
                    // limited to 80% of the available width.
                    Modifier headerModifier = ComposeBridge.fillMaxWidth(app.core.ComposeBridge.padding(noModifier, smallPadding, smallPadding, largePadding, largePadding), 0.8F);
                    ColumnMeasurePolicy headerPolicy = LayoutDefaults.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int headerKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(headerPolicy, composer, setMeasurePolicy);
                    Composers.update(headerLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                        ComposeBridge.applyKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(headerMaterialized, composer, setModifier);
                    ChartIcon chartIcon = ChartIcon.INSTANCE;
                    float iconSize = 16;
                    Modifier iconModifier = app.core.ComposeBridge.size(noModifier, iconSize);
                    NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                    // The chart icon is drawn at size 16, with NoContentDescription as its second
                    // argument.
                    ButtonComponent.icon(chartIcon, colorHolder, iconModifier, 0L, 0L, false, composer, ChartIcon.STABILITY | 0x30, 56);
                    // The position line spans the full width at height 40, with a padding of 16
                    // (the icon size) on one side.
                    Modifier positionModifier = app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(noModifier,
                            0.0F, iconSize, 0.0F, 0.0F, 13), 1.0F), 40);
                    // The string resource takes state.key as its only format argument.
                    String positionText = ComposeUtils.getFormattedString(R.string.chart_position_text, new Object[]{state.key}, composer);
                    TextStyle positionStyle = AppTheme.typography(composer).headline;
                    ComponentColors positionColors = AppTheme.colors(composer).primary;
                    // Uses the headline style in the primary color, enlarged to 32 text units.
                    long positionSize = converter.toTextUnit(32);
                    IndexKey2 positionMetrics = new IndexKey2(positionSize, 0L, 0L, 14);
                    ButtonComponent.text(positionText, positionModifier, positionStyle, positionColors.color, null, 0, false, null, 0, positionMetrics, composer, 0, 8, 1008);
                    Modifier kindModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                    // The kind label comes from state.kind.nameRes. It uses the primary color
                    // passed through withAlpha(0.7), at size 20 with line height 24.
                    String kindText = ComposeUtils.getString(state.kind.nameRes, composer);
                    long kindColor = ComposeBridge.withAlpha(0.7F, AppTheme.colors(composer).primary.color);
                    TextStyle kindStyle = AppTheme.typography(composer).body;
                    long kindSize = converter.toTextUnit(20);
                    long kindLineHeight = converter.toTextUnit(24);
                    IndexKey2 kindMetrics = new IndexKey2(kindSize, kindLineHeight, 0L, 12);
                    ButtonComponent.text(kindText, kindModifier, kindStyle, kindColor, null, 0, false, new IndexKey3(3), 0, kindMetrics, composer, 0, 8, 752);
                    // Closes the header column, so the footer below becomes its sibling inside the
                    // left column.
                    composer.endNode();
                    // The footer uses space-between vertical arrangement instead of top.
                    ColumnMeasurePolicy footerPolicy = LayoutDefaults.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), columnAlignment, composer, 0);
                    int footerKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, noModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(footerPolicy, composer, setMeasurePolicy);
                    Composers.update(footerLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                        ComposeBridge.applyKeyHash(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(footerMaterialized, composer, setModifier);
                    // The source row reuses the outer row's start arrangement and alignment.
                    MeasurePolicy sourceRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                    int sourceRowKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap sourceRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sourceRowMaterialized = ComposedModifierKt.materializeModifier(composer, noModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(sourceRowPolicy, composer, setMeasurePolicy);
                    Composers.update(sourceRowLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sourceRowKeyHash)) {
                        ComposeBridge.applyKeyHash(sourceRowKeyHash, composer, sourceRowKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(sourceRowMaterialized, composer, setModifier);
                    long badgeColor = ComposeBridge.withAlpha(0.7F, ColorValue.SHADE);
                    float noCorner = 0;
                    float cornerRadius = 8;
                    CornerShape roundShape = CornerShapes.ROUND;
                    // Badge box of size 32 on a 0.7-alpha SHADE background. Its shape rounds only
                    // the second of its four corners, by 8.
                    Modifier badgeModifier = app.core.ComposeBridge.size(app.core.ComposeBridge.background(noModifier, badgeColor,
                            new CornerShape(new DpCorner(noCorner), new DpCorner(cornerRadius), new DpCorner(noCorner), new DpCorner(noCorner))), 32);
                    // Box policy with BOX_ALIGNMENT that does not pass minimum constraints on to
                    // children.
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.BOX_ALIGNMENT, false);
                    int badgeKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(badgePolicy, composer, setMeasurePolicy);
                    Composers.update(badgeLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        ComposeBridge.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(badgeMaterialized, composer, setModifier);
                    ArrowTopRightIcon arrowIcon = ArrowTopRightIcon.INSTANCE;
                    Modifier arrowModifier = app.core.ComposeBridge.padding(noModifier, 4);
                    int arrowFlags = ArrowTopRightIcon.STABILITY | 0x30;
                    // The arrow icon is padded by 4 and gets state.timestampMillis as its fourth
                    // argument.
                    ButtonComponent.icon(arrowIcon, colorHolder, arrowModifier, state.timestampMillis, 0L, false, composer, arrowFlags, 48);
                    // Closes the badge box, so the source column becomes its sibling in the source
                    // row.
                    composer.endNode();
                    // The source column is padded by 8, reusing cornerRadius as the spacing value.
                    Modifier sourceColumnModifier = app.core.ComposeBridge.padding(noModifier, cornerRadius, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy sourceColumnPolicy = LayoutDefaults.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int sourceColumnKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap sourceColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sourceColumnMaterialized = ComposedModifierKt.materializeModifier(composer, sourceColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(sourceColumnPolicy, composer, setMeasurePolicy);
                    Composers.update(sourceColumnLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sourceColumnKeyHash)) {
                        ComposeBridge.applyKeyHash(sourceColumnKeyHash, composer, sourceColumnKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(sourceColumnMaterialized, composer, setModifier);
                    TextStyle scopeStyle = AppTheme.typography(composer).label;
                    long scopeColor = ComposeBridge.withAlpha(0.7F, AppTheme.colors(composer).primary.color);
                    long scopeSize = converter.toTextUnit(12);
                    IndexKey2 scopeMetrics = new IndexKey2(scopeSize, 0L, 0L, 14);
                    // Two stacked 12-unit labels: state.scope at 0.7 alpha, above state.source in
                    // the full primary color.
                    ButtonComponent.text(state.scope, null, scopeStyle, scopeColor, null, 0, false, null, 0, scopeMetrics, composer, 0, 8, 1010);
                    TextStyle sourceStyle = AppTheme.typography(composer).label;
                    ComponentColors sourceColors = AppTheme.colors(composer).primary;
                    long sourceSize = converter.toTextUnit(12);
                    IndexKey2 sourceMetrics = new IndexKey2(sourceSize, 0L, 0L, 14);
                    ButtonComponent.text(state.source, null, sourceStyle, sourceColors.color, null, 0, false, null, 0, sourceMetrics, composer, 0, 8, 1010);
                    // Closes, in order, the source column, the source row, the footer column and
                    // the left column. Dropping or reordering any of these four calls would attach
                    // the right pane to the wrong parent.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    // Right pane background: state.timestampMillis as a rectangle layer, TINT at
                    // 0.1 alpha drawn over it, then full row height.
                    Modifier rightBackground = app.core.ComposeBridge.background(app.core.ComposeBridge.background(noModifier, state.timestampMillis, rectangle),
                            ComposeBridge.withAlpha(0.1F, ColorValue.TINT), rectangle).then(fillElement);
                    float rightWeight = 0.4F;
                    if (!(0.4F > 0.0)) {
                        InlineChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 0.4 passes the same positivity check. Padding of 12 is then added
                    // inside the weighted area.
                    Modifier rightModifier = app.core.ComposeBridge.padding(rightBackground.then(new LayoutWeightElement(0.4F
                            > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true)), smallPadding);
                    ColumnMeasurePolicy rightPolicy = LayoutDefaults.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int rightKeyHash = UiHelpers2.keyHash(composer.getCompoundKeyHash());
                    CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composers.update(rightPolicy, composer, setMeasurePolicy);
                    Composers.update(rightLocals, composer, setDensity);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rightKeyHash)) {
                        ComposeBridge.applyKeyHash(rightKeyHash, composer, rightKeyHash, setCompositeKeyHash);
                    }
                    Composers.update(rightMaterialized, composer, setModifier);
                    // The image sits on a SURFACE background rounded by 8 and is centred
                    // horizontally within the right column.
                    Modifier imageBackground = app.core.ComposeBridge.background(noModifier, ColorValue.SURFACE, CornerShapes.rounded(cornerRadius));
                    HorizontalBias centerAlignment = ComponentDispatcher.HORIZONTAL_CENTER;
                    Modifier imageModifier = imageBackground.then(new HorizontalAlignElement(centerAlignment));
                    // state.detail is loaded through ImageWithPlaceholder, with 140 as its second
                    // argument.
                    RemoteImages.ImageWithPlaceholder(state.detail, 140, imageModifier, null, null, null, null, false, composer, 0, 248);
                    ComponentColors valueColors = AppTheme.colors(composer).primary;
                    TextStyle valueStyle = AppTheme.typography(composer).label;
                    long valueSize = converter.toTextUnit(12);
                    long valueLineHeight = converter.toTextUnit(16);
                    IndexKey2 valueMetrics = new IndexKey2(valueSize, valueLineHeight, 0L, 12);
                    IndexKey3 valueAlign = new IndexKey3(3);
                    Modifier valueModifier = app.core.ComposeBridge.padding(noModifier, 0.0F, smallPadding, 0.0F, 0.0F, 13);
                    // Value text: padding of 12 on one side and label style at size 12 with line
                    // height 16. It passes 2 and true as its sixth and seventh arguments.
                    ButtonComponent.text(state.value, valueModifier, valueStyle, valueColors.color, null, 2, true, valueAlign, 0, valueMetrics, composer, 12582912, 8, 560);
                    // Closes the right column and then the outer Row, balancing all eight
                    // startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                if ((3 & ((Number) object2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the tag-0 content lambda over the same modifier and state, registers
                    // it under a fixed key with composableLambda, and passes it to
                    // ChartTheme.provide.
                    ChartTheme.provide(7, ComposableLambdas.composableLambda(1436930321, new ChartPositionLambda(modifier, state, 0), composer), composer, 54);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                // Re-runs chartPosition with the same state and modifier, passing changed flags
                // derived from 1. No skip check is made in this branch.
                ChartPositionViews.chartPosition(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
