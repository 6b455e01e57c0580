/*
 * Packs one of several composable calls behind the two-argument Composer callback. Each call takes
 * a count, an enabled flag, a Modifier and a Function0. The overloaded constructors differ only in
 * parameter order, and each one fixes kind. invoke switches on kind to choose both the target and
 * the way the change flags are built. Kind 6 also picks between a save button and a publish button
 * at run time, based on count.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ComposableStyleLambda extends Lambda implements Function2 {
    public final Modifier content;
    /**
     * Plays three roles. It is a plain int argument for kinds 0, 1 and 3, extra change bits OR-ed
     * into the flags for kinds 2, 4 and 5, and the input to Strings2.ordinalOf for kind 6.
     */
    public final int count;
    public final boolean enabled;
    /**
     * Set by the choice of constructor: the fixed-kind overloads give 2, 3, 4, 5 or 6, and the
     * six-argument one accepts any value. That six-argument constructor is the only way to reach
     * kinds 0 and 1.
     */
    public final int kind;
    public final Function0 style;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        Composer composer2;
        Unit result;
        Unit result2;
        Unit result3;
        Unit result4;
        Unit result5;
        Unit result6;
        Unit result7;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 0, 1 and 3 pass count as a separate argument and build changed from 1
                // alone.
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers11.CommentsEmptyMessage(this.count, changed, composer, this.style, this.content, this.enabled);
                result3 = Unit.INSTANCE;
                return result3;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarningsUiUtils.ClipSelectorLayout(this.count, changed, composer, this.style, this.content, this.enabled);
                result = Unit.INSTANCE;
                return result;
            case 2:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // count is OR-ed with 1 before updateChangedFlags. For example, count 4 gives 5,
                // and count 5 stays 5.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                StyledComposables.StyledContent(changed, composer, this.style, this.content, this.enabled);
                result2 = Unit.INSTANCE;
                return result2;
            case 3:
                composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                composer = composer2;
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order here is (changed, count), the reverse of kinds 0 and 1, which put
                // count first.
                UiHelpers2.markAllReadButton(changed, this.count, composer, this.style, this.content, this.enabled);
                result4 = Unit.INSTANCE;
                return result4;
            case 4:
                composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                composer = composer2;
                changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                // Kinds 4 and 5 differ only in the button they render and share the same argument
                // list.
                UiHelpers4.PublishButton(changed, composer, this.style, this.content, this.enabled);
                result5 = Unit.INSTANCE;
                return result5;
            case 5:
                composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                composer = composer2;
                changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                UiHelpers4.SaveButton(changed, composer, this.style, this.content, this.enabled);
                result6 = Unit.INSTANCE;
                return result6;
            default:
                Composer composer3 = (Composer) obj;
                // Kind 6 and any unknown kind look at the low two bits of the second argument.
                // When those bits equal 2 and composer3.getSkipping() is true, R() is called and nothing is
                // rendered. For example, 6 (binary 110) has low bits 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Ordinal 0 renders SaveButton and ordinal 1 renders PublishButton. Any other
                    // ordinal throws the error built by PathFactory.unmatchedBranch.
                    int ordinal = Strings2.ordinalOf(this.count);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw PathFactory.unmatchedBranch(-1826423732, composer3, false);
                        }
                        // Each button sits inside its own replace group with a distinct key. The
                        // start and end calls must stay paired, or the Composer's group stack is
                        // left unbalanced.
                        composer3.startReplaceGroup(-1826417540);
                        // Flags 0 are passed here, unlike kinds 4 and 5, which pass flags derived
                        // from count.
                        UiHelpers4.PublishButton(0, composer3, this.style, this.content, this.enabled);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1826421695);
                        UiHelpers4.SaveButton(0, composer3, this.style, this.content, this.enabled);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                result7 = Unit.INSTANCE;
                return result7;
        }
    }

    /**
     * Parameter order is (count, enabled, content, style, flags, kind). With two trailing ints,
     * mixing them up changes which branch runs.
     */
    public ComposableStyleLambda(int count, boolean enabled, Modifier content, Function0 style, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.count = count;
        this.enabled = enabled;
        this.content = content;
        this.style = style;
    }

    /**
     * The overloads below are told apart only by parameter order. For example, (enabled, content,
     * style, count) gives kind 2, while (content, enabled, style, count) gives kind 5.
     */
    public ComposableStyleLambda(boolean enabled, Modifier content, Function0 style, int count) {
        super(2);
        this.kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.style = style;
        this.count = count;
    }

    public ComposableStyleLambda(Modifier content, boolean enabled, Function0 style, int count) {
        super(2);
        this.kind = 5;
        this.content = content;
        this.enabled = enabled;
        this.style = style;
        this.count = count;
    }

    public ComposableStyleLambda(boolean enabled, Function0 style, Modifier content, int count) {
        super(2);
        this.kind = 4;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.count = count;
    }

    public ComposableStyleLambda(int count, Modifier content, boolean enabled, Function0 style) {
        super(2);
        this.kind = 6;
        this.count = count;
        this.content = content;
        this.enabled = enabled;
        this.style = style;
    }

    public ComposableStyleLambda(Modifier content, boolean enabled, Function0 style, int flags, int count) {
        super(2);
        this.kind = 3;
        this.content = content;
        this.enabled = enabled;
        this.style = style;
        this.count = count;
    }
}
