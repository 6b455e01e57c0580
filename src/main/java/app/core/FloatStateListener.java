/*
 * Callback that takes a ValueHolder, passes its numeric value to the target as a float, then fires
 * the holder's onChange. holder and target must be set before invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateListener implements Function1 {

    public final int variant;
    public CallbackHolder holder;
    public FloatTarget target;

    public FloatStateListener(int i) {
        this.variant = i;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        ValueHolder valueHolder = (ValueHolder) obj;
        // Every variant takes the same steps. A value that is not a Number fails the cast.
        switch (i) {
            case 0:
                float floatValue = ((Number) valueHolder.getValue()).floatValue();
                this.target.update(floatValue);
                this.holder.onChange.invoke();
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) valueHolder.getValue()).floatValue();
                this.target.update(floatValue2);
                this.holder.onChange.invoke();
                return Unit.INSTANCE;
        }
    }
}
