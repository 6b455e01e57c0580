/*
 * Passes text to a two-argument callback together with a flag saying whether it fits within
 * maxLength, optionally cutting the text to that length first.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** @noinspection ALL*/
public final class LimitedStringCallback extends Lambda implements Function1 {

    public final boolean trim;
    public final int maxLength;
    public final Function2 callback;

    public LimitedStringCallback(boolean trim, int maxLength, Function2 callback) {
        super(1);
        this.trim = trim;
        this.maxLength = maxLength;
        this.callback = callback;

    }

    @Override
    public final Object invoke(Object text) {
        String value;
        boolean isValid;
        if (this.trim) {
            // take throws IllegalArgumentException when maxLength is negative.
            value = StringsKt.take((String) text, this.maxLength);
        } else {
            value = (String) text;
        }

        // With trim on, the value never exceeds maxLength, so isValid is always true. For example,
        // with maxLength 5, the text abcdefg gives abcde and true with trim, and abcdefg and false
        // without.
        if (value.length() <= this.maxLength) {
            isValid = true;
        } else {
            isValid = false;
        }

        this.callback.invoke(value, isValid);
        return Unit.INSTANCE;
    }
}
