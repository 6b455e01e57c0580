/*
 * A Float callback that subtracts each incoming value from a shared FloatWrapper and reports the
 * new total through a second callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractor implements Function1 {

    public final int kind;
    public FloatWrapper owner;
    public Function1 callback;

    /**
     * Both kind values run the same subtraction; owner and callback must be set before invoke, or
     * it throws NullPointerException.
     */
    public FloatSubtractor(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object input) {
        int kind = this.kind;
        float value = (Float) input;
        switch (kind) {
            case 0: {
                FloatWrapper obj = this.owner;
                // The subtraction changes the shared wrapper in place: a value of 10 with input 3
                // becomes 7, and the callback receives 7.
                obj.value -= value;
                float newValue = this.owner.value;
                this.callback.invoke(newValue);
                return Unit.INSTANCE;
            }
            default: {
                FloatWrapper obj = this.owner;
                obj.value -= value;
                float newValue = this.owner.value;
                this.callback.invoke(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
