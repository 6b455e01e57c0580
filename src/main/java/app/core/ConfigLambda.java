/*
 * Defines a two-argument Compose lambda that stores every argument of one of two row composables
 * and calls that composable again with them when invoked with a Composer and an int. The
 * constructor that is used fixes variant: the ActionState constructor sets 0 and re-calls
 * ActionRows.actionRow, and the String/Timestamp constructor sets 1 and re-calls
 * FlowUtils.commentRow. The fields $subject, $option and $extra are typed Object because each
 * variant stores a different type in them, and invoke casts them back. $padding and $seed hold the
 * two changed-flag words of the stored call, not layout or random values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Every field is final and set once by a constructor, so each invocation repeats exactly the same
 * call with the same captured values.
 */
public final class ConfigLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $visible;
    public final boolean $selected;
    public final boolean $loading;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final int $padding;
    public final int $seed;
    public final String $text;
    /**
     * Selects the branch in invoke. The value 0 routes to actionRow, and any other value,
     * including the 1 set by the first constructor, routes to commentRow through the default
     * branch.
     */
    public final int variant;
    public final Object $subject;
    public final Object $option;
    public final Object $extra;

    /**
     * Stores the arguments of FlowUtils.commentRow for variant 1. $subject holds a Timestamp,
     * $option a ReplyTag and $extra a CommentState, which is why those casts appear in the default
     * branch.
     */
    public ConfigLambda(String str, Timestamp timestamp, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, ReplyTag replyTag, CommentState commentState, Modifier modifier, Function1 function1, int i, int i2) {
        super(2);
        this.variant = 1;
        this.$text = str;
        this.$subject = timestamp;
        this.$enabled = z;
        this.$expanded = z2;
        this.$visible = z3;
        this.$selected = z4;
        this.$loading = z5;
        this.$option = replyTag;
        this.$extra = commentState;
        this.$modifier = modifier;
        this.$onClick = function1;
        this.$padding = i;
        this.$seed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as a Number and then discarded. The flags passed on come
        // only from the stored $padding and $seed.
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // ORing 1 into the first flags word before updateChangedFlags marks the call as
                // forced under Compose's changed-flag convention. The second word is passed
                // through updateChangedFlags without that bit.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$padding | 1);
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.$seed);
                // The argument order here follows actionRow's parameters, not the order of the
                // fields. In this branch $extra is cast to Function1 and $option to OptionItem,
                // matching the second constructor.
                ActionRows.actionRow((ActionState) this.$subject, this.$text, this.$enabled, (OptionItem) this.$option, this.$onClick, (Function1) this.$extra, this.$modifier, this.$expanded, this.$visible, this.$selected, this.$loading, composer, interleaveBits, interleaveBits2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(this.$padding | 1);
                int interleaveBits4 = RecomposeScopeImplKt.updateChangedFlags(this.$seed);
                // Here $subject is cast back to Timestamp, $option to ReplyTag and $extra to
                // CommentState, as the first constructor stored them.
                FlowUtils.commentRow(this.$text, (Timestamp) this.$subject, this.$enabled, this.$expanded, this.$visible, this.$selected, this.$loading, (ReplyTag) this.$option, (CommentState) this.$extra, this.$modifier, this.$onClick, composer, interleaveBits3, interleaveBits4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the arguments of ActionRows.actionRow for variant 0. The second callback goes into
     * $extra, so $extra holds a Function1 in this variant.
     */
    public ConfigLambda(ActionState actionState, String str, boolean z, OptionItem option, Function1 function1, Function1 function12, Modifier modifier, boolean z2, boolean z3, boolean z4, boolean z5, int i, int i2) {
        super(2);
        this.variant = 0;
        this.$subject = actionState;
        this.$text = str;
        this.$enabled = z;
        this.$option = option;
        this.$onClick = function1;
        this.$extra = function12;
        this.$modifier = modifier;
        this.$expanded = z2;
        this.$visible = z3;
        this.$selected = z4;
        this.$loading = z5;
        this.$padding = i;
        this.$seed = i2;
    }
}
