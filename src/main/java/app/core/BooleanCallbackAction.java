/*
 * Zero-argument Kotlin function that, when invoked, passes a fixed boolean to the given callback
 * and returns Unit; the index chosen at construction decides which boolean is sent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAction extends Lambda implements Function0
{
    public final int index;
    public final BooleanCallback callback;

    public BooleanCallbackAction(final int index, final BooleanCallback callback) {
        super(0);
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends false; every other index, including negative ones, falls to the default
        // branch and sends true.
        switch (this.index) {
            default:
                callback.accept(true);
                return Unit.INSTANCE;
            case 0: {
                this.callback.accept(false);
                return Unit.INSTANCE;
            }
        }
    }
}
