package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextChangeLambda extends Lambda implements Combiner5 {
    public final Function1 callback;
    public final MutableState lengthState;

    public TextChangeLambda(Function1 function1, MutableState enabledState) {
        super(5);
        this.callback = function1;
        this.lengthState = enabledState;
    }

    @Override
    public final Object combine(Object obj, Object obj1, Object obj2, Object obj3, Object obj4) {
        CharSequence charSequence = (CharSequence) obj;
        int iIntValue = ((Number) obj1).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        int iIntValue4 = ((Number) obj4).intValue();
        // The event takes the text third, after the first two ints.
        this.callback.invoke(new TextChangeEvent(iIntValue, iIntValue2, charSequence, iIntValue3, iIntValue4));
        this.lengthState.setValue(Integer.valueOf(charSequence.length()));
        return Unit.INSTANCE;
    }
}
