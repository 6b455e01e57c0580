package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Both kinds behave the same. They return false without a state, and otherwise compare the state's
 * text, using Intrinsics.areEqual, with the current layout result's text, or with null when there is no layout
 * yet.
 */
public final class MatchingValueCheck implements Function0 {
    public final int kind;
    public TextMatchState state;

    public MatchingValueCheck(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object str;
        switch (this.kind) {
            case 0:
                TextMatchState textMatchState = this.state;
                if (textMatchState == null) {
                    return Boolean.FALSE;
                }
                StyledText text = textMatchState.text;
                mxd textLayoutResult = (mxd) textMatchState.layoutResult.getValue();
                if (textLayoutResult == null) {
                    str = null;
                } else {
                    str = textLayoutResult.a.text;
                }
                return Boolean.valueOf(Intrinsics.areEqual(text, str));
            default:
                TextMatchState textMatchState2 = this.state;
                if (textMatchState2 == null) {
                    return Boolean.FALSE;
                }
                StyledText text2 = textMatchState2.text;
                mxd textLayoutResult2 = (mxd) textMatchState2.layoutResult.getValue();
                if (textLayoutResult2 == null) {
                    str = null;
                } else {
                    str = textLayoutResult2.a.text;
                }
                return Boolean.valueOf(Intrinsics.areEqual(text2, str));
        }
    }
}
