/*
 * A zero-argument Kotlin function that returns the same float, boxed as a Float, each time it is
 * invoked.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class ConstantFloat extends Lambda implements kotlin.jvm.functions.Function0 {
    public final float value;

    public ConstantFloat(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
