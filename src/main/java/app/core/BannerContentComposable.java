/*
 * Renders one of three banner pieces in Compose, chosen by kind when the lambda is called with a
 * Composer and change flags. Kind 0 draws a full-width action row, kind 1 a single action item
 * with a migration label, and any other kind a clipped, padded box that holds a dismiss button and
 * takes its background from isDark. Each branch builds its click callback around onAction and
 * keeps it in the composition, so recompositions reuse the same callback until its inputs change.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import fm.anchor.android.R;

/**
 * Arity-2 Kotlin lambda (composer, flags). One class serves all three layouts, and kind is fixed
 * at construction.
 */
public final class BannerContentComposable
extends kotlin.jvm.internal.Lambda implements Invokable2 {
    /**
     * Selects the branch in invoke: 0 and 1 pick their own layouts, and every other value falls to
     * the default box layout.
     */
    public final int kind;
    public final boolean isDark;
    public final Invokable1 onAction;

    /**
     * Always fixes kind to 2, which reaches the default branch, so this constructor can only
     * produce the box with the dismiss button.
     */
    public BannerContentComposable(Invokable1 onAction, boolean isDark) {
        super(2);
        this.kind = 2;
        this.isDark = isDark;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Nothing changed and the composer may skip this group.
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The row spans the full available width (fraction 1.0).
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                String description = ComposeUtils.getStringResource(R.string.show_done_button_action_description, composer);
                composer.startReplaceGroup(5004770);
                Invokable1 onAction = this.onAction;
                // The click lambda is rebuilt only when onAction differs from the value seen in
                // the last composition, or when nothing has been remembered yet. Otherwise the
                // stored instance is reused, so the click semantics get a stable callback.
                boolean changed = composer.changed(onAction);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.EMPTY) {
                    onClick = new ActionLambda5(onAction, 27);
                    composer.updateRememberedValue(onClick);
                }
                UiHelpers.actionRow(Strings2.semanticsClick(composer, false, description, (Invokable0)onClick), modifier, null, null, null, null, null,
                        ComposableLambdas.rememberMemoized(-1033569250, new BannerLambda(5, this.isDark), composer), composer, 12582912, 124);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String description = ComposeUtils.getStringResource(R.string.web_migration_required_accessibility_label, composer);
                composer.startReplaceGroup(-1633490746);
                Invokable1 onAction = this.onAction;
                boolean actionChanged = composer.changed(onAction);
                boolean isDark = this.isDark;
                // Uses a non-short-circuit OR so both change checks run and record their slots,
                // even when the first one already reports a change. The lambda captures both
                // onAction and isDark, so a change to either one rebuilds it.
                boolean changed = actionChanged | composer.changedFlag(isDark);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.EMPTY) {
                    onClick = new MigrationLambda(onAction, isDark, 6);
                    composer.updateRememberedValue(onClick);
                }
                UiHelpers.actionItem(Strings2.semanticsClick(composer, false, description, (Invokable0)onClick), null, null, null, null, DefaultConfig.DEFAULT, composer, 12582912, 126);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                Modifier emptyModifier = Modifier.Companion;
                // Modifier order matters here. The box is aligned in its parent scope, then padded
                // by the theme inset, then given the fixed banner size, then clipped to pill
                // corners. The background added next is therefore cut to the pill shape even
                // though it is drawn as a rectangle.
                Modifier modifier = CommentUiHelpers.clip(app.core.ComposeBridge.size(app.core.ComposeBridge.padding(boxScope.align(emptyModifier,
                        Alignments.bannerAlignment), AppTheme.dimens(composer).spacing.inset), AppTheme.dimens(composer).sizes.bannerSize), PillShapes.PILL_CORNERS);
                long color;
                if (this.isDark) {
                    // Each branch uses its own replace-group key, so the theme read sits in a
                    // separate slot when isDark flips between compositions.
                    composer.startReplaceGroup(1451996336);
                    AccentColors accent = AppTheme.colors(composer).accent;
                    composer.endReplaceGroup();
                    color = accent.background;
                } else {
                    composer.startReplaceGroup(1451998035);
                    SurfaceColors surface = AppTheme.colors(composer).surface;
                    composer.endReplaceGroup();
                    color = surface.elevated;
                }
                Modifier background = app.core.ComposeBridge.background(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                LayoutPolicy policy = BoxLayouts.rememberPolicy(Alignments.contentAlignment, false);
                long keyHash = composer.getCompoundKeyHash();
                // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
                // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                int hash = (int)(keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // Resolves any composed modifiers in the chain against this composer before the
                // modifier is set on the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                DefaultPolicyHolder.defaultPolicy.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Opens a layout node. It is created with the factory on first insertion and
                // reused on recomposition, and endNode below closes it after the child button is
                // emitted.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Writes the key hash only on insertion or when it differs from the remembered
                // one, which avoids redundant node updates.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
                }
                ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                PrimaryTab primaryTab = new PrimaryTab(18);
                TextStyleSpec textStyle = ComposeHelpersKt.bodyTextStyle(composer);
                String dismissLabel = ComposeUtils.getStringResource(R.string.analytics_banner_dismiss_label, composer);
                composer.startReplaceGroup(5004770);
                Invokable1 onAction = this.onAction;
                boolean changed = composer.changed(onAction);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.EMPTY) {
                    onClick = new ClickCallback(onAction, 25);
                    composer.updateRememberedValue(onClick);
                }
                // The dismiss button is emitted inside the open node, so it is laid out by the box
                // policy with the content alignment.
                ComposableUtils.actionButton(Strings2.semanticsClick(composer, false, dismissLabel, (Invokable0)onClick), primaryTab, emptyModifier, null, textStyle, null, null,
                        DividerStyle.dividerStyle, composer, 100663680, 216);
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only this constructor can create kinds 0 and 1.
     */
    public BannerContentComposable(Invokable1 onAction, boolean isDark, int kind) {
        super(2);
        this.kind = kind;
        this.onAction = onAction;
        this.isDark = isDark;
    }
}
