/*
 * Captures the arguments of one of fourteen composable calls and runs that call again when invoked
 * with a Composer. The kind field, fixed at construction, selects the call. The four Object
 * fields, the boolean and the int hold that call's arguments, and their meaning depends on kind.
 * Typed constructors set kind themselves, while the two generic ones take it as their last
 * argument. invoke casts the stored fields back to the types the chosen call expects and always
 * returns Unit.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.identity.models.WrappedShow;
import app.core.vd7;

/**
 * Every constructor calls super(2), declaring arity two to match invoke's Composer and number
 * arguments.
 */
public final class ComposableContent2 extends Lambda implements Function2 {

    /**
     * Leading argument of the replayed call: a String, model or state object for most kinds, and a
     * Function0 for kind 9.
     */
    public final Object subject;

    /**
     * Usually the callback argument (Function0 or Function1). It is a CommentContext for kind 4,
     * CommentsActions for 5, ReactionDelegate for 10 and WrappedShow for the default kind.
     */
    public final Object primary;

    /**
     * Holds a Modifier for most kinds. Kind 1 keeps its LabeledKey2 here, kinds 3 and 4 a
     * Function1, kind 8 a second Function0 and kind 12 an Elevation.
     */
    public final Object extra;

    /**
     * Holds the content ComposableLambda for kinds 0, 1, 9 and 12. Otherwise it holds
     * PaddingValues, a Modifier, Size2D, vd7 or a Function1, depending on kind.
     */
    public final Object secondary;
    public final boolean enabled;
    /**
     * Int passed back into the call. Most kinds OR it with 1 and run it through
     * updateChangedFlags. Kinds 6 and 10 pass it unchanged as the trailing argument, and kinds 8,
     * 9 and 11 pass it as an ordinary int parameter.
     */
    public final int flags;
    /**
     * Selects the branch in invoke; any value outside 0 to 12 takes the default ShowItem branch.
     */
    public final int kind;

    /**
     * Kind 6 constructor for ComposeUtils2.Entry. flags is set from i2, which invoke passes as
     * Entry's last argument.
     */
    public ComposableContent2(String str, boolean z, Function1 function1, Modifier modifier2, Size2D size2D, int i, int i2) {
        super(2);
        this.kind = 6;
        this.subject = str;
        this.enabled = z;
        this.primary = function1;
        this.extra = modifier2;
        this.secondary = size2D;
        this.flags = i2;
    }

    /**
     * Takes the Composer from the first argument, casts the second to Number and dispatches on
     * kind. Each branch casts the fields to its target's parameter types. A generic constructor
     * given a kind whose types do not match therefore fails here with ClassCastException, not at
     * construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.secondary;
        Object obj5 = this.extra;
        Object obj6 = this.primary;
        Object obj7 = this.subject;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is set before updateChangedFlags, so flags 0 arrives as
                // updateChangedFlags(1) and flags 6 as updateChangedFlags(7).
                ContextServiceKt.Item((String) obj7, this.enabled, (Function0) obj6, (ComposableLambda) obj4, (Modifier) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContextServiceKt.SelectableItem((String) obj7, (LabeledKey2) obj5, this.enabled, (Function0) obj6, (ComposableLambda) obj4, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SharedHelpers.ReplyButton((String) obj7, (PaddingValues) obj4, (Modifier) obj5, this.enabled, (Function0) obj6, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                FlowUtils.ComposeOptionalSection((CommentModel) obj7, this.enabled, (Function1) obj6, (Modifier) obj4, (Function1) obj5, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                FlowUtils.ComposeCommentWithPadding((CommentModel) obj7, (CommentContext) obj6, this.enabled, (Modifier) obj4, (Function1) obj5, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtils2.renderFab((FabModel) obj7, this.enabled, (CommentsActions) obj6, (Function1) obj4, (Modifier) obj5, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUtils2.Entry((String) obj7, this.enabled, (Function1) obj6, (Modifier) obj5, (Size2D) obj4, composer7, RecomposeScopeImplKt.updateChangedFlags(1), i);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                FollowersSection.Content((ItemModel) obj7, (Function1) obj6, (Function1) obj4, (Modifier) obj5, this.enabled, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtils.EffectButton(this.enabled, (Function0) obj6, (PollEffects) obj7, i, (Modifier) obj4, (Function0) obj5, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here flags is the title's first argument, and the changed value is the fixed
                // 196609 rather than one derived from flags.
                PollUtils.PollPageTitle(i, (Function0) obj6, (Function0) obj7, this.enabled, (Modifier) obj5, (ComposableLambda) obj4, composer10, RecomposeScopeImplKt.updateChangedFlags(196609));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtils.ReactionBar((ReactionState) obj7, (Modifier) obj5, (ReactionDelegate) obj6, this.enabled, (Function1) obj4, composer11, RecomposeScopeImplKt.updateChangedFlags(513), i);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                CommentsSettingsRow.Row(i, (vd7) obj4, this.enabled, (String) obj7, (Modifier) obj5, (Function0) obj6, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                SurfaceComposables.StyledSurface(this.enabled, (StrokeStyle) obj7, (Function0) obj6, (Elevation) obj5, (ComposableLambda) obj4, composer13, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.ShowItem((ShowEntryModel) obj7, (WrappedShow) obj6, this.enabled, (Function1) obj4, (Modifier) obj5, composer14, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return unit;
    }

    /**
     * Kind 1 constructor. The LabeledKey2 goes into extra, and invoke passes it as
     * SelectableItem's second argument.
     */
    public ComposableContent2(String str, LabeledKey2 labeledKey2, boolean z, Function0 action2, ComposableLambda composableLambda2, int i) {
        super(2);
        this.kind = 1;
        this.subject = str;
        this.extra = labeledKey2;
        this.enabled = z;
        this.primary = action2;
        this.secondary = composableLambda2;
        this.flags = i;
    }

    /**
     * Kind 2 constructor. The PaddingValues is stored in secondary, which invoke passes as
     * ReplyButton's second argument.
     */
    public ComposableContent2(String str, PaddingValues bounds, Modifier modifier2, boolean z, Function0 action2, int i) {
        super(2);
        this.kind = 2;
        this.subject = str;
        this.secondary = bounds;
        this.extra = modifier2;
        this.enabled = z;
        this.primary = action2;
        this.flags = i;
    }

    /**
     * Kind 9 constructor. The first int becomes flags, and the second Function0 is stored in
     * subject.
     */
    public ComposableContent2(int i, Function0 action2, Function0 action22, boolean z, Modifier noModifier, ComposableLambda composableLambda2, int i2) {
        super(2);
        this.kind = 9;
        this.flags = i;
        this.primary = action2;
        this.subject = action22;
        this.enabled = z;
        this.extra = noModifier;
        this.secondary = composableLambda2;
    }

    /**
     * Kind 8 constructor. The Modifier goes to secondary and the second Function0 to extra,
     * matching EffectButton's argument order in invoke.
     */
    public ComposableContent2(boolean z, Function0 action2, PollEffects pollEffects, int i, Modifier noModifier, Function0 action22, int i2) {
        super(2);
        this.kind = 8;
        this.enabled = z;
        this.primary = action2;
        this.subject = pollEffects;
        this.flags = i;
        this.secondary = noModifier;
        this.extra = action22;
    }

    /**
     * Kind 12 constructor for SurfaceComposables.StyledSurface; the Elevation is kept in extra and
     * the content lambda in secondary.
     */
    public ComposableContent2(boolean z, StrokeStyle strokeStyle, Function0 action2, Elevation elevation, ComposableLambda composableLambda2, int i) {
        super(2);
        this.kind = 12;
        this.enabled = z;
        this.subject = strokeStyle;
        this.primary = action2;
        this.extra = elevation;
        this.secondary = composableLambda2;
        this.flags = i;
    }

    /**
     * Kind 7 constructor. The two Function1 values go to primary and secondary and reach
     * FollowersSection.Content in that order.
     */
    public ComposableContent2(ItemModel rVar, Function1 function1, Function1 function12, Modifier modifier2, boolean z, int i) {
        super(2);
        this.kind = 7;
        this.subject = rVar;
        this.primary = function1;
        this.secondary = function12;
        this.extra = modifier2;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * Kind 11 constructor. The first int becomes flags and is passed as the row's first argument;
     * the vd7 value sits in secondary.
     */
    public ComposableContent2(int i, vd7 list, boolean z, String str, Modifier modifier2, Function0 action2, int i2) {
        super(2);
        this.kind = 11;
        this.flags = i;
        this.secondary = list;
        this.enabled = z;
        this.subject = str;
        this.extra = modifier2;
        this.primary = action2;
    }

    /**
     * Generic constructor with kind last, storing the second value in primary before enabled. Its
     * layout fits kind 4 and the default branch. For kind 4 the arguments are a CommentModel, a
     * CommentContext, enabled, a Modifier and a Function1.
     */
    public ComposableContent2(Object obj, Object obj2, boolean z, Object obj3, Object obj4, int i, int i2) {
        super(2);
        this.kind = i2;
        this.subject = obj;
        this.primary = obj2;
        this.enabled = z;
        this.secondary = obj3;
        this.extra = obj4;
        this.flags = i;
    }

    /**
     * Generic constructor with enabled in second place. Its layout fits kinds 0, 3 and 5. For kind
     * 0 the arguments are a String, enabled, a Function0, a ComposableLambda content and a
     * Modifier.
     */
    public ComposableContent2(Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(2);
        this.kind = i2;
        this.subject = obj;
        this.enabled = z;
        this.primary = obj2;
        this.secondary = obj3;
        this.extra = obj4;
        this.flags = i;
    }

    /**
     * Kind 10 constructor. flags takes i2, which ReactionBar receives as its trailing argument;
     * the int i is not stored.
     */
    public ComposableContent2(ReactionState reactionState, Modifier modifier2, ReactionDelegate reactionDelegate, boolean z, Function1 function1, int i, int i2) {
        super(2);
        this.kind = 10;
        this.subject = reactionState;
        this.extra = modifier2;
        this.primary = reactionDelegate;
        this.enabled = z;
        this.secondary = function1;
        this.flags = i2;
    }
}
