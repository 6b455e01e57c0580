/*
 * Wraps one of six composable calls as a two-argument lambda that can be re-run with a Composer.
 * Each instance stores a Modifier, a Function0 action, a changed-flags int and a variant number.
 * invoke casts its first argument to Composer, reads the second as a Number, and then calls the
 * composable that the variant selects, passing the stored action and modifier.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ComposableWrapper extends Lambda implements Function2 {
    /**
     * Selects the call made by invoke: 0 ImageBanner, 1 NoticeBox2, 2 ImageDialog, 3
     * ToolbarBanner, 4 LearnMoreLink, and any other value StylePanel.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;
    /**
     * For every variant except 4, this is ORed with 1 and passed through updateChangedFlags before
     * the call. Variant 4 instead passes it unchanged as its own trailing argument.
     */
    public final int changed;

    /**
     * Always produces variant 4. The fourth argument becomes changed.
     */
    public ComposableWrapper(Function0 action2, Modifier modifier2, int i, int i2) {
        super(2);
        this.variant = 4;
        this.action = action2;
        this.modifier = modifier2;
        this.changed = i2;
    }

    /**
     * The Modifier comes first here. The third argument becomes changed and the fourth picks the
     * variant, so the order differs from the other constructor.
     */
    public ComposableWrapper(Modifier modifier2, Function0 action2, int i, int i2) {
        super(2);
        this.variant = i2;
        this.modifier = modifier2;
        this.action = action2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = this.modifier;
                TypeListener6.ImageBanner(interleaveBits, composer, this.action, modifier2);
                return Unit.INSTANCE;
            }
            case 1: {
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier22 = this.modifier;
                UiHelpers.NoticeBox2(interleaveBits2, composer, this.action, modifier22);
                return Unit.INSTANCE;
            }
            case 2: {
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier23 = this.modifier;
                TypeListener6.ImageDialog(interleaveBits3, composer, this.action, modifier23);
                return Unit.INSTANCE;
            }
            case 3: {
                int interleaveBits4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier24 = this.modifier;
                ToolbarViews.ToolbarBanner(interleaveBits4, composer, this.action, modifier24);
                return Unit.INSTANCE;
            }
            case 4: {
                // The flags come from the constant 1 alone, not from changed, because changed is
                // passed separately as the last argument of LearnMoreLink.
                int interleaveBits5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier25 = this.modifier;
                int changed = this.changed;
                CommonUtils.LearnMoreLink(this.action, modifier25, composer, interleaveBits5, changed);
                return Unit.INSTANCE;
            }
            default: {
                int interleaveBits6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier26 = this.modifier;
                PanelViews.StylePanel(interleaveBits6, composer, this.action, modifier26);
                return Unit.INSTANCE;
            }
        }
    }
}
