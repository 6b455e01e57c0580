/*
 * Five-argument text-change handler that forwards the text and four integers to a callback as one
 * event, then records the text's length in shared state.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextChangeLambda extends Lambda implements Combiner5 {
    public final Function1 callback;
    public final MutableState lengthState;

    public TextChangeLambda(Function1 function1, MutableState lengthState) {
        super(5);
        this.callback = function1;
        this.lengthState = lengthState;
    }

    @Override
    public final Object combine(Object obj, Object obj1, Object obj2, Object obj3, Object obj4) {
        CharSequence charSequence = (CharSequence) obj;
        int first = ((Number) obj1).intValue();
        int second = ((Number) obj2).intValue();
        int third = ((Number) obj3).intValue();
        int fourth = ((Number) obj4).intValue();
        // The text goes third in the event's constructor, between the second and third integers.
        this.callback.invoke(new TextChangeEvent(first, second, charSequence, third, fourth));
        // Runs after the callback, so the state still holds the previous length while the callback
        // runs; for "abc" it then becomes 3.
        this.lengthState.setValue(Integer.valueOf(charSequence.length()));
        return Unit.INSTANCE;
    }
}
