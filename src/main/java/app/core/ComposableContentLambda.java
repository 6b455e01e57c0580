/*
 * Composable body with three modes, chosen by mode. Mode 0 emits a layout node: the modifier gets
 * a semantics block built from tag, a rounded surface background and padding, and content is
 * composed inside the node. Mode 1 applies a derived small-label text style and runs a memoized
 * mode-0 lambda under it. Any other mode forwards modifier, tag and content to ContentHost.show.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContentLambda extends Lambda implements Function2 {

    /**
     * The selector read by invoke: 0 and 1 choose a case, and any other value takes the default
     * branch.
     */
    public final int mode;
    public final Modifier modifier;
    public final String tag;
    public final ComposableLambda content;

    public ComposableContentLambda(Modifier modifier, String tag, ComposableLambda content, int mode) {
        super(2);
        // This constructor ignores its mode argument and always stores 2, so instances built with
        // it take the default branch.
        this.mode = 2;
        this.modifier = modifier;
        this.tag = tag;
        this.content = content;
    }

    public ComposableContentLambda(Modifier modifier, String tag, ComposableLambda content, int mode, byte ignored) {
        // The trailing byte only tells this overload apart from the other one; the mode argument
        // is stored as given.
        super(2);
        this.mode = mode;
        this.modifier = modifier;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        String tag = this.tag;
        Modifier modifier = this.modifier;
        ComposableLambda content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // When the low two bits of the changed flags are 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs and nothing is emitted.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group brackets the remembered semantics lambda, so its slot
                    // stays separate from the node emitted below.
                    composer.startReplaceGroup(5004770);
                    boolean tagChanged = composer.changed(tag);
                    Object cached = composer.rememberedValue();
                    // A new StringArgLambda is built only when tag changed or nothing has been
                    // remembered yet; otherwise the cached lambda is reused, so the semantics
                    // block keeps its identity across recompositions.
                    if (tagChanged || cached == ComposerConstants.EMPTY) {
                        cached = new StringArgLambda(tag, 27);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 semanticsBlock = (Function1) cached;
                    composer.endReplaceGroup();
                    // The order matters: semantics goes on the caller's modifier first, then the
                    // rounded background, then padding from spacing.small on the outside of that
                    // chain.
                    Modifier tagged = SemanticsModifiers.withSemantics(modifier, false, semanticsBlock);
                    ThemeLocal themeLocal = AppTheme.LOCAL;
                    SurfaceColors surfaceColors = (SurfaceColors) ColorTokens.DEFAULT.surface;
                    ShapeValue shape = ShapeFactory.rounded(AppTheme.dimens(composer).radius.small);
                    Modifier background = app.core.ComposeBridge.background(tagged, surfaceColors.background, shape);
                    Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimens(composer).spacing.small, 0.0F, 2, background);
                    // Box measure policy with Alignments.DEFAULT and propagateMinConstraints set
                    // to false.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.DEFAULT, false);
                    long hashKey = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XORing its high and low
                    // halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (hashKey ^ hashKey >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created through the constructor only while inserting; on
                    // recomposition the existing node is reused with useNode.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are applied through updaterSet
                    // before the modifier, and the modifier goes after the key hash.
                    ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written when composer.getInserting() is set or when it differs from the last
                    // stored value, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
                    }
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // content is invoked with changed flags 0 between startReusableNode and
                    // endNode, so its emissions become children of this node.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                }
                return unit;
            }
            case 1:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The style copies the small-label typography with the label's primary colour
                    // and a 9sp font size.
                    iyd style = AppTheme.typography(composer).smallLabel;
                    ComponentColors colors = AppTheme.colors(composer).label;
                    long fontSize = ComposeNumbers.intToSpUnit(9);
                    iyd styled = iyd.a(style, colors.primary, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777212);
                    ComposableLambda innerContent = this.content;
                    // The mode-0 lambda is wrapped by rememberMemoized under key 1525645025 with
                    // this composer, and it becomes the body shown under the derived text style.
                    UiHelpersKt.withTextStyle(styled, 0L, ComposableLambdas.rememberMemoized(1525645025, new ComposableContentLambda(this.modifier, this.tag, innerContent, 0, (byte) 0), composer), composer, 384, 2);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // ContentHost.show receives the flags from updateChangedFlags(385), not the
                // incoming changed value.
                ContentHost.show(modifier, tag, content, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
        }
    }
}
