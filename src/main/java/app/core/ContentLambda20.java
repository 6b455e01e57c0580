/*
 * Packs the arguments of one of several composable calls into a two-argument function that Compose
 * can run again later with a Composer. Each constructor records a kind plus three object slots and
 * two int slots. invoke switches on kind, casts the slots back to the callee's parameter types,
 * makes the call and returns Unit. Which slot holds what differs per kind, so a constructor and
 * its branch in invoke must agree on the layout. The int passed as the second argument to invoke
 * is read and ignored.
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

public final class ContentLambda20 extends Lambda implements Function2 {
    /**
     * first, second and third hold the call's object arguments; their runtime types depend on
     * kind, and a mismatch fails with a ClassCastException in invoke.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    // Selects which composable is invoked.
    public final int kind;
    /**
     * In most kinds firstInt is the caller's changed mask and secondInt the default-arguments
     * mask; kinds 4, 7, 8 and 9 lay them out differently, as their constructors note.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Kind 4: firstInt is passed to EpisodeItemLayout as an ordinary int argument and secondInt
     * becomes the changed mask, so no default mask is kept.
     */
    public ContentLambda20(int i, int i2, String str, Function0 action2, Modifier modifier2) {
        super(2);
        this.kind = 4;
        this.second = str;
        this.firstInt = i;
        this.first = action2;
        this.third = modifier2;
        this.secondInt = i2;
    }

    /**
     * Kind 7: same int layout as kind 4, with the two strings in first and third and the Boolean
     * in second.
     */
    public ContentLambda20(int i, String str, Boolean bool, String str2, int i2) {
        super(2);
        this.kind = 7;
        this.firstInt = i;
        this.first = str;
        this.second = bool;
        this.third = str2;
        this.secondInt = i2;
    }

    /**
     * General form: kind comes straight from i3, and this is the only way to build kinds 0 to 3, 5
     * or the default branch.
     */
    public ContentLambda20(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind 6: the state goes in second and the two callbacks in first and third, matching the
     * order ActionDialog takes them in its branch.
     */
    public ContentLambda20(ActionState actionState, Function0 action2, Function0 action22, int i, int i2) {
        super(2);
        this.kind = 6;
        this.second = actionState;
        this.first = action2;
        this.third = action22;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public ContentLambda20(ImmutableList immutableList, int i, Function2 composeLambda7, Modifier modifier2, int i2, int i3) {
        super(2);
        this.kind = 9;
        this.first = immutableList;
        this.firstInt = i;
        this.second = composeLambda7;
        this.third = modifier2;
        this.secondInt = i2;
    }

    /**
     * Kind 8: firstInt is an argument of AnimatedBadge and secondInt is its changed mask.
     */
    public ContentLambda20(BadgeData badgeData, BadgeStyle badgeStyle, int i, Modifier modifier2, int i2) {
        super(2);
        this.kind = 8;
        this.first = badgeData;
        this.second = badgeStyle;
        this.firstInt = i;
        this.third = modifier2;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch ORs 1 into its mask before updateChangedFlags; the low bit of a changed mask
        // makes Compose run the call instead of skipping it, which a restart needs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableLambda composableLambda2 = (ComposableLambda) this.third;
                EarningsUiUtils.ComposeViewHost((Function0) this.first, (HostState) this.second, composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.ui.viewinterop.a.a((Function1) this.first, (Modifier) this.second, (Function1) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers2.CommentRowContainer((CommentData) this.first, (Function1) this.second, (Modifier) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers2.CommentAvatar((ImmutableList) this.first, (Modifier) this.second, (Function1) this.third, composer4, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.EpisodeItemLayout((String) this.second, this.firstInt, (Function0) this.first, (Modifier) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // FileRequirementsDialog takes the two masks and the composer first and the
                // lambdas and modifier last, unlike the other general kinds.
                CommentUiHelpers.FileRequirementsDialog(RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt, composer6, (Function0) this.first, (Function0) this.second, (Modifier) this.third);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                MathUtils.ActionDialog((ActionState) this.second, (Function0) this.first, (Function0) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                UiComponents.MilestoneDetail(this.firstInt, (String) this.first, (Boolean) this.second, (String) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                BadgeComposables.AnimatedBadge((BadgeData) this.first, (BadgeStyle) this.second, this.firstInt, (Modifier) this.third, composer9, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed mask is the constant 1 here, because both stored ints are passed as
                // ordinary arguments ahead of the composer.
                KeyCodeRegistry.CardCarousel((ImmutableList) this.first, this.firstInt, (Function2) this.second, (Modifier) this.third, this.secondInt, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 9; for example, 10 from the general constructor
            // calls SheetContainer.
            default:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                FlowUtils.SheetContainer((SheetState) this.first, (Modifier) this.second, (ComposableLambda) this.third, composer11, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
