/*
 * Implements three compose lambdas in one class, chosen by kind. Any kind other than 0 or 1
 * remembers a kind-1 instance keyed on the three slot lambdas and passes it, with a full-width
 * modifier, to the progress indicator host. Kind 1 is that measuring step: it splits the maximum
 * width equally among the tab measurables, gives every tab the tallest intrinsic height, builds
 * per-tab positions in dp and returns a layout whose placement is left to a
 * DividerIndicatorDrawer. Kind 0 emits a column whose weighted box shows the content slot,
 * followed by an aligned, padded box that provides a text style around the indicator and footer
 * slots.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state: kind and the three slot lambdas are fixed at construction, so one
 * instance always runs the same branch.
 */
public final class TabRowContent2 extends Lambda implements Function2 {
    public final int kind;
    public final ComposableLambda content;
    public final ComposableLambda indicator;
    public final ComposableLambda footer;

    public TabRowContent2(ComposableLambda content, ComposableLambda indicator, ComposableLambda footer, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.indicator = indicator;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda footerFn = this.footer;
        ComposableLambda indicatorFn = this.indicator;
        float weight = 1.0f;
        Modifier modifier = Modifier.Companion;
        ComposableLambda contentFn = this.content;
        // 0: column with the content and indicator boxes, 1: tab measuring, else: full-width host
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Low two bits of the changed flags equal to 2, together with a composer that
                // allows skipping, mean nothing changed, so the whole group is skipped and no
                // nodes are emitted.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, ComponentDispatcher.WEIGHT_MIN, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    LocalsMap locals = composer.currentLocals();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each node goes through the same sequence: start a reusable node, create it
                    // only while inserting and otherwise reuse the existing one, then set policy,
                    // locals, key hash and modifier before any children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 wrappedComposables = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(columnPolicy, composer, wrappedComposables);
                    Function2 wrappedComposables2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(locals, composer, wrappedComposables2);
                    Function2 wrappedComposables3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on first insertion or when the remembered value
                    // differs, so an unchanged node is not rewritten on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeBridge.applyKeyHash(keyHash, composer, keyHash, wrappedComposables3);
                    }
                    Function2 wrappedComposables4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(columnModifier, composer, wrappedComposables4);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    columnScope.getClass();
                    if (!(weight > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight is capped at Float.MAX_VALUE; the value 1 passes through as is, and
                    // false means the box is not forced to fill its whole share.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(weight <= Float.MAX_VALUE ? weight : Float.MAX_VALUE, false);
                    modifier.then(layoutWeightElement);
                    ContentSlot topStart = ComponentDispatcher.TOP_START;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    LocalsMap boxLocals = composer.currentLocals();
                    // The box modifier is materialized from the weight element itself, so the
                    // content box takes the column's leftover height.
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(boxPolicy, composer, wrappedComposables);
                    ComposeBridge.updaterSet(boxLocals, composer, wrappedComposables2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeBridge.applyKeyHash(boxKeyHash, composer, boxKeyHash, wrappedComposables3);
                    }
                    ComposeBridge.updaterSet(boxModifier, composer, wrappedComposables4);
                    // The content slot runs inside the weighted box with the column scope as
                    // receiver, and endNode then closes that box.
                    contentFn.invoke(columnScope, composer, 6);
                    composer.endNode();
                    // The second box is aligned within the column scope and padded with the
                    // default insets; it carries no weight, so it keeps its measured height.
                    Modifier alignedModifier = androidx.compose.foundation.layout.PaddingKt.padding(columnScope.align(modifier, ComponentDispatcher.WEIGHT_MAX), ContentLayout.DefaultInsets);
                    MeasurePolicy slotPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int slotKeyHash = composer.getCompoundKeyHash();
                    LocalsMap slotLocals = composer.currentLocals();
                    Modifier slotModifier = ComposedModifierKt.materializeModifier(composer, alignedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(slotPolicy, composer, wrappedComposables);
                    ComposeBridge.updaterSet(slotLocals, composer, wrappedComposables2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), slotKeyHash)) {
                        ComposeBridge.applyKeyHash(slotKeyHash, composer, slotKeyHash, wrappedComposables3);
                    }
                    ComposeBridge.updaterSet(slotModifier, composer, wrappedComposables4);
                    int stability = TabLayoutDefaults.STABILITY;
                    ThemeKey themeKey = ThemeKey.resolve(26, composer);
                    Spacing spacing = Spacing.of(10, composer);
                    ColorPalette tow = new ColorPalette(indicatorFn, footerFn, 3);
                    // Indicator and footer slots are wrapped by a kind-3 ColorPalette lambda and
                    // rendered inside the provided text style; the composable lambda key must stay
                    // the same across recompositions for the composer to match the group.
                    ComposeUtilsKt.ProvideTextStyle(themeKey, spacing, ComposableLambdas.composableLambda(642347978, tow, composer), composer, 384);
                    composer.endNode();
                    // Two endNode calls close the padded box and then the outer column, matching
                    // the two remaining startReusableNode calls.
                    composer.endNode();
                }
                return unit;
            case 1:
                ItemProvider scope = (ItemProvider) p1;
                long constraints = ((ColorChannels) p2).packed;
                // Per-tab width is integer division of this maximum width; for example 362 px over
                // 4 tabs gives 90 px each, and the 2 px remainder stays unused. With no tabs the
                // division is skipped.
                int totalWidth = ColorChannels.maxWidth(constraints);
                List list = scope.items(TabRowSlots.Tabs, contentFn);
                int size = list.size();
                MutableInt intRef = new MutableInt();
                if (size > 0) {
                    intRef.value = totalWidth / size;
                }
                Integer tallest = 0;
                int itemCount = list.size();
                // The tallest intrinsic height at the per-tab width becomes the height of every
                // tab, so tabs with different content line up.
                for (int i = 0; i < itemCount; i++) {
                    Measurable placeable = (Measurable) list.get(i);
                    int prev = tallest.intValue();
                    int cur = placeable.intrinsicHeight(intRef.value);
                    tallest = Math.max(cur, prev);
                }
                int tabHeight = tallest.intValue();
                List placeables = new ArrayList(list.size());
                int measureCount = list.size();
                for (int i = 0; i < measureCount; i++) {
                    Measurable measurable = (Measurable) list.get(i);
                    int width = intRef.value;
                    int height = tabHeight;
                    // Negative sizes are rejected before building constraints; width and height
                    // are each given as both bounds, so every tab measures to exactly that size.
                    if (width < 0 || height < 0) {
                        Preconditions2.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    placeables.add(measurable.measure(ColorFactory.of(width, width, height, height)));
                }
                List tabPositions = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Measurable tab = (Measurable) list.get(i);
                    // Content width is capped at the tab width before conversion to dp.
                    int min = Math.min(tab.intrinsicWidth(tabHeight), intRef.value);
                    float contentWidth = scope.toDp(min);
                    Opacity measuredWidth = new Opacity(contentWidth - (DimensionDefaults.defaultSize * 2));
                    Opacity indicatorWidth = new Opacity(24);
                    // Indicator width is the content width minus twice the default size, with 24
                    // as the floor; for example 80 dp content with a default size of 16 gives 48,
                    // while 40 dp content gives 8, which is raised to 24.
                    if (measuredWidth.compareTo(indicatorWidth) >= 0) {
                        indicatorWidth = measuredWidth;
                    }
                    // The left edge is the tab index times the tab width in dp; for example 90 px
                    // tabs at density 2 are 45 dp wide, so the tab at index 2 starts at 90 dp.
                    float left = scope.toDp(intRef.value) * i;
                    tabPositions.add(new TabRect(left, scope.toDp(intRef.value), indicatorWidth.value));
                }
                DividerIndicatorDrawer drawer = new DividerIndicatorDrawer(placeables, scope, this.indicator, intRef, constraints, tabHeight, this.footer, tabPositions, totalWidth);
                // The layout is as wide as the maximum width and as tall as the tallest tab.
                return scope.layout(totalWidth, tabHeight, Alignment.EMPTY, drawer);
            default:
                Composer rowComposer = (Composer) p1;
                if ((3 & ((Number) p2).intValue()) == 2 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    // The non-short-circuit OR runs changed() on all three lambdas every time,
                    // keeping the composer's slot reads in the same order on each pass.
                    boolean changed = rowComposer.changed(contentFn) | rowComposer.changed(indicatorFn) | rowComposer.changed(footerFn);
                    Object remembered = rowComposer.rememberedValue();
                    // A new kind-1 instance is remembered only on first composition or when a slot
                    // lambda changes, so otherwise the measuring lambda keeps its identity.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new TabRowContent2(contentFn, indicatorFn, footerFn, 1);
                        rowComposer.updateRememberedValue(remembered);
                    }
                    EpisodeUiKt.ProgressIndicatorHost(fullWidth, (Function2) remembered, rowComposer, 6, 0);
                }
                return unit;
        }
    }
}
