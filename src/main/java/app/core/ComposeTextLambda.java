/*
 * Renders one of many small composable text or layout bodies, chosen by `index`, each drawing the
 * `text` fixed at construction. invoke receives a scope, the composer as a ThemeManager and an int
 * flags word boxed as a Number. Index values 0 to 28 each have their own case, and any other value
 * falls to the default, which shows a caption item. Cases that read the flags can skip their whole
 * body while the composer reports skipping; the others always draw. Styles and colors come from
 * AppTheme through the composer, and every path returns NoResult.INSTANCE.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fm.anchor.android.R;

/**
 * Arity 3 is passed to BaseLambda to match invoke's three arguments.
 */
public final class ComposeTextLambda extends BaseLambda implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; values outside 0 to 28 reach the default branch.
     */
    public final int index;
    /**
     * Drawn by every case. Cases 11, 25 and 26 check it for null and draw nothing when it is null,
     * and cases 4 and 5 show a placeholder string when it is empty.
     */
    public final String text;

    public ComposeTextLambda(String text, int index) {
        super(3);
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Modifier modifier = Modifier.Companion;
        // Sentinel the composer returns for a slot that has no remembered value yet; cases 3, 10
        // and 23 compare against it by identity.
        SlotMarker empty = SlotDefaults.EMPTY;
        // Bit OR'ed into flags when the scope has changed; 2 is used instead when it has not.
        int changedFlag = 4;
        String text = this.text;
        NoResult unit = NoResult.INSTANCE;
        switch (index) {
            case 0: {
                // arg1 is cast to the scope type this case expects, so a mismatched scope throws
                // ClassCastException.
                ItemScope scope = (ItemScope) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                int flags = ((Number) arg3).intValue();
                // When bits 1 and 2 (mask 6) are both clear, the scope's change state is worked
                // out here. changedInstance is used if bit 3 is set and changed otherwise, and the
                // result adds 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : changedFlag;
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0
                // clear. Example: an incoming 16 with an unchanged scope becomes 18, so the body
                // is skipped if the composer is skipping. An incoming 0 becomes 2 and always
                // draws.
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int stability = ItemDefaults.stability;
                    // flags & 0xe | 8 keeps bits 1 to 3 and forces bit 3 on, so 18 becomes 10.
                    RowComponents.labelItem(scope, text, null, composer, flags & 0xe | 8);
                }
                return unit;
            }
            case 1: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                // Skips only when bit 4 is set and bit 0 is clear, as with 16 or 18, and the
                // composer is skipping; 17 always draws.
                if ((((Number) arg3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title style and primary text color, both read from the composer's current
                    // theme.
                    FontSpec style = AppTheme.typography(composer).title;
                    TextColors colors = AppTheme.colors(composer).text;
                    Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                }
                return unit;
            }
            case 2: {
                // Draws the same title text as case 1 but with no skip test. The third argument is
                // still cast to Number and unboxed, so any other type throws.
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 3: {
                SectionScope scope = (SectionScope) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                // Builds a full-width column that carries text-based semantics and holds two rows
                // of loading placeholders.
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.startReplaceGroup(5004770);
                // The semantics block is rebuilt when the text differs from the last composition
                // or the slot is still empty. Otherwise the remembered block is reused, which
                // keeps the modifier stable across recompositions.
                boolean changed = composer.changed(text);
                Object semanticsBlock = composer.rememberedValue();
                if (changed || semanticsBlock == empty) {
                    semanticsBlock = new TextSemanticsLambda(text, 5);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Function1 properties = (Function1) semanticsBlock;
                composer.endReplaceGroup();
                Modifier semanticsModifier = SemanticsModifiers.semantics(fillWidth, true, properties);
                // Children stack from the top and align to the start edge.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                // Folds the 64-bit key hash to 32 bits by XOR-ing its halves; for example,
                // 0x0000000100000002 gives 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                LocalValues locals = composer.currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // The node must be opened before its properties are set and closed by endNode
                // after its children. A fresh node is created only while inserting; otherwise the
                // existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on first insertion or when the remembered value differs
                // from it, which avoids redundant updates.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The group around the loop keeps the placeholder children in their own
                // replaceable group inside the node.
                composer.startReplaceGroup(-912364324);
                // Two loading placeholder rows
                for (int row = 0; row < 2; row++) {
                    LoadingLines.draw(0, 7, 0L, composer, null, false);
                    LoadingSpacers.draw(null, 0L, composer, 0, 3);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            case 4: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                if ((((Number) arg3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1993305881);
                    // Empty text shows the description placeholder string from resources in the
                    // secondary color; any other text shows itself in the primary color.
                    String label = text.length() == 0 ? StringLookup.get(R.string.episode_options_description_placeholder, composer) : text;
                    composer.endReplaceGroup();
                    long color;
                    if (text.length() == 0) {
                        // Each color branch opens its own group key, so switching between empty
                        // and non-empty text replaces that group rather than reusing its slots.
                        composer.startReplaceGroup(1663097525);
                        TextColors colors = AppTheme.colors(composer).text;
                        composer.endReplaceGroup();
                        color = colors.secondary;
                    } else {
                        composer.startReplaceGroup(1663156952);
                        TextColors colors = AppTheme.colors(composer).text;
                        composer.endReplaceGroup();
                        color = colors.primary;
                    }
                    Labels.text(label, null, AppTheme.typography(composer).caption, color, null, 2, false, new LabelFlag(2), 0, null, composer, 1572864, 0, 1714);
                }
                return unit;
            }
            case 5: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                if ((((Number) arg3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier plainModifier = Modifier.Companion;
                    composer.startReplaceGroup(1804129593);
                    // Same pattern as case 4, but with the title placeholder string and an
                    // explicit plain modifier.
                    String label = text.length() == 0 ? StringLookup.get(R.string.episode_options_title_placeholder, composer) : text;
                    composer.endReplaceGroup();
                    FontSpec style = AppTheme.typography(composer).caption;
                    long color;
                    if (text.length() == 0) {
                        composer.startReplaceGroup(93653337);
                        TextColors colors = AppTheme.colors(composer).text;
                        composer.endReplaceGroup();
                        color = colors.secondary;
                    } else {
                        composer.startReplaceGroup(93712764);
                        TextColors colors = AppTheme.colors(composer).text;
                        composer.endReplaceGroup();
                        color = colors.primary;
                    }
                    Labels.text(label, plainModifier, style, color, null, 2, false, new LabelFlag(2), 0, null, composer, 1572912, 0, 1712);
                }
                return unit;
            }
            case 6: {
                // Cases 6 and 7 pass the same style code and differ only in typography (caption
                // against body) and color (secondary against primary).
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                LabelStyleCode styleCode = new LabelStyleCode(5);
                Labels.text(this.text, null, style, colors.secondary, styleCode, 0, false, null, 0, null, composer, 0, 0, 2018);
                return unit;
            }
            case 7: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).body;
                TextColors colors = AppTheme.colors(composer).text;
                LabelStyleCode styleCode = new LabelStyleCode(5);
                Labels.text(this.text, null, style, colors.primary, styleCode, 0, false, null, 0, null, composer, 0, 0, 2018);
                return unit;
            }
            case 8: {
                // Cases 8, 15, 21 and 27 draw exactly what case 2 draws: title style, primary
                // color and no skip test.
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 9: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                // The label itself gets a full-width modifier here, and true is passed in the
                // seventh position where neighbouring cases pass false.
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                LabelStyleCode styleCode = new LabelStyleCode(5);
                Labels.text(this.text, fillWidth, style, colors.primary, styleCode, 0, true, null, 0, null, composer, 12582912, 0, 1888);
                return unit;
            }
            case 10: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                TextColors colors = AppTheme.colors(composer).text;
                FontSpec style = AppTheme.typography(composer).title;
                LabelMode mode = new LabelMode(1);
                composer.startReplaceGroup(1849434622);
                // No changed() check is needed, because the remembered block is
                // TitleSemantics.clear and does not depend on text. It is stored on first
                // composition and reused afterwards.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = TitleSemantics.clear;
                    composer.updateRememberedValue(semanticsBlock);
                }
                Function1 properties = (Function1) semanticsBlock;
                composer.endReplaceGroup();
                // The clear-and-set element replaces the label's own descendant semantics with
                // whatever the block sets.
                ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(properties);
                Labels.text(this.text, element, style, colors.primary, null, 0, false, mode, 0, null, composer, 0, 0, 1776);
                return unit;
            }
            case 11: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                if ((((Number) arg3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = this.text;
                    // Null text draws nothing, but the skip test still runs first.
                    if (label != null) {
                        Labels.text(label, null, AppTheme.typography(composer).caption, AppTheme.colors(composer).text.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    }
                }
                return unit;
            }
            case 12: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).body;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 13: {
                // Cases 12 and 13 use the primary color with body and caption style respectively,
                // while cases 16 and 22 use caption style with the secondary color.
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 14: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                LabelMode mode = new LabelMode(3);
                // Pads with the theme's large spacing as the first value and zero for the other
                // three.
                Modifier padded = app.core.ComposeBridge.padding(Modifier.Companion, AppTheme.dimens(composer).spacing.large, 0.0F, 0.0F, 0.0F, 14);
                LabelStyleCode styleCode = new LabelStyleCode(5);
                Labels.text(this.text, padded, style, colors.secondary, styleCode, 2, false, mode, 0, null, composer, 0, 0, 1696);
                return unit;
            }
            case 15: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 16: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 17: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                // Builds a full-width row whose items are spaced by the theme's small spacing and
                // centered vertically: the text first, then the trailing icon.
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                ArrangementSpec arrangement = Arrangements.defaultArrangement;
                MeasurePolicy policy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.small), Alignment.Companion.getCenterVertically(), composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                LocalValues locals = composer.currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Same node open, update and close sequence as case 3, here with the row measure
                // policy.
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
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                ComposeHelpers2.drawIcon(17, 1, IconAssets.trailing, composer, 438, 0);
                composer.endNode();
                return unit;
            }
            case 18: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                ContentScaling scaling = ContentScaling.DEFAULT;
                SizeTokens sizes = AppTheme.dimens(composer).sizes;
                // Draws an initials avatar from the text at the theme's thumbnail size instead of
                // a text label.
                Avatars.initials(this.text, sizes.thumbnail, null, scaling, null, null, null, false, composer, 3072, 244);
                return unit;
            }
            case 19: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                // Passes 0L as the color instead of a theme color, as cases 20, 23, 24, 25 and 26
                // also do.
                Labels.text(this.text, null, style, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return unit;
            }
            case 20: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                Labels.text(this.text, null, style, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                return unit;
            }
            case 21: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 22: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).caption;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 23: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                // Same remember-once pattern as case 10, using HeaderSemantics.clear, with the
                // label drawn in display typography.
                composer.startReplaceGroup(1849434622);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = HeaderSemantics.clear;
                    composer.updateRememberedValue(semanticsBlock);
                }
                Function1 properties = (Function1) semanticsBlock;
                composer.endReplaceGroup();
                ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(properties);
                FontSpec style = AppTheme.typography(composer).display;
                Labels.text(this.text, element, style, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040);
                return unit;
            }
            case 24: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                // Only the text is supplied; style is null and the color is 0L.
                Labels.text(this.text, null, null, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2046);
                return unit;
            }
            case 25: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                String label = this.text;
                if (label != null) {
                    Labels.text(label, null, AppTheme.typography(composer).caption, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                }
                return unit;
            }
            case 26: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                String label = this.text;
                if (label != null) {
                    Labels.text(label, null, AppTheme.typography(composer).body, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                }
                return unit;
            }
            case 27: {
                ShapeManager scope = (ShapeManager) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                ((Number) arg3).intValue();
                FontSpec style = AppTheme.typography(composer).title;
                TextColors colors = AppTheme.colors(composer).text;
                Labels.text(this.text, null, style, colors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            }
            case 28: {
                EntryScope scope = (EntryScope) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                int flags = ((Number) arg3).intValue();
                if ((flags & 6) == 0) {
                    // Same change and skip logic as case 0, applied to an EntryScope.
                    flags |= !((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : changedFlag;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier plainModifier = Modifier.Companion;
                    int stability = ItemDefaults.stability;
                    // 0x38 | flags & 0xe keeps bits 1 to 3 and adds 0x38, so flags of 4 give 60.
                    RowComponents.entryItem(scope, plainModifier, this.text, null, null, null, composer, 0x38 | flags & 0xe, 56);
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) arg1;
                ThemeManager composer = (ThemeManager) arg2;
                int flags = ((Number) arg3).intValue();
                // Same change and skip logic as case 0; the body is a caption item instead of a
                // label item.
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : changedFlag;
                }
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int stability = ItemDefaults.stability;
                    ItemTexts.captionItem(scope, text, null, composer, flags & 0xe | 8);
                }
                return unit;
            }
        }
    }
}
