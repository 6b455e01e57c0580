/*
 * Holds the arguments of one of three composable calls so the call can be made again later. Each
 * constructor stores its arguments in the shared generic fields and sets classId, and invoke casts
 * them back and makes the matching call. Invoke takes the Composer and an Integer that it reads
 * but does not use, and always returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda9 extends Lambda implements Function2 {
    /**
     * Selects the call made in invoke: the second constructor sets 0 for renderComposable, the
     * first sets 1 for SliderVoiceOverLabel, and the third sets 2 for ReactionPicker.
     */
    public final int classId;
    public final float amount;
    public final Object first;
    public final kotlin.Function second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed-flags value given to the constructor; invoke never alters it, so every call derives
     * the same mask from it.
     */
    public final int flags;

    public ComposableLambda9(float f, Function1 function1, Function0 action2, Modifier modifier2, Function0 action22, Function0 action23, int i) {
        super(2);
        this.classId = 1;
        this.amount = f;
        this.first = function1;
        this.second = action2;
        this.third = modifier2;
        this.fourth = action22;
        this.fifth = action23;
        this.flags = i;
    }

    public ComposableLambda9(ComposableLambda composableLambda2, ComposableLambda composableLambda22, float f, ComposeBuilder composeBuilder, ComposeArgs composeArgs, PollEffects pollEffects, int i) {
        super(2);
        this.classId = 0;
        ComposableLambda defaultComposable = ComposableIds.DEFAULT;
        this.first = composableLambda2;
        this.second = composableLambda22;
        this.amount = f;
        this.third = composeBuilder;
        this.fourth = composeArgs;
        this.fifth = pollEffects;
        this.flags = i;
    }

    public ComposableLambda9(ReactionKind reactionKind, Function1 function1, Function1 function12, float f, Modifier modifier2, ChipState chipState, int i) {
        super(2);
        this.classId = 2;
        this.first = reactionKind;
        this.second = function1;
        this.third = function12;
        this.amount = f;
        this.fourth = modifier2;
        this.fifth = chipState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        kotlin.Function tagged4 = this.second;
        Object obj5 = this.first;
        Object obj6 = this.third;
        int i = this.flags;
        int i2 = this.classId;
        // The same field holds a different argument in each branch, so each cast only matches the
        // constructor that set classId; a mismatched classId would throw ClassCastException.
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 before updateChangedFlags means the callee always sees that bit;
                // stored flags of 6 become an input of 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeArgs composeArgs = (ComposeArgs) obj4;
                ComposableLambda composableLambda2 = ComposableIds.DEFAULT;
                ComposableHelpers.renderComposable((ComposableLambda) obj5, (ComposableLambda) tagged4, this.amount, (ComposeBuilder) obj6, composeArgs, (PollEffects) obj3, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpersKt.SliderVoiceOverLabel(this.amount, (Function1) obj5, (Function0) tagged4, (Modifier) obj6, (Function0) obj4, (Function0) obj3, composer2, changed2);
                return unit;
            // Reached for classId 2, the only value the third constructor sets.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposeUtilsKt.ReactionPicker((ReactionKind) obj5, (Function1) tagged4, (Function1) obj6, this.amount, (Modifier) obj4, (ChipState) obj3, composer3, changed3);
                return unit;
        }
    }
}
