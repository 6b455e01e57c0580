/*
 * Zero-argument function that delivers a fixed int when invoked. Modes 0, 2 and 3 pass the boxed
 * int to a Function1, and mode 1 wraps it in an IntParcelable first. Any other mode treats the
 * callback as an IntTarget. Each branch returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackLambda extends Lambda implements Function0 {

    public final Object callback;
    public final int mode;
    public final int value;

    /**
     * This constructor always selects the IntTarget branch by fixing mode at 4.
     */
    public IntCallbackLambda(int value, IntTarget intTarget) {
        super(0);
        this.mode = 4;
        this.value = value;
        this.callback = intTarget;
    }

    public IntCallbackLambda(Function1 callback, int value, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    public final Object invoke() {
        Object boxed;
        switch (this.mode) {
            case 0:
                boxed = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(boxed);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.callback).invoke(new IntParcelable(this.value));
                return Unit.INSTANCE;
            case 2:
                boxed = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(boxed);
                return Unit.INSTANCE;
            case 3:
                boxed = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(boxed);
                return Unit.INSTANCE;
            // Moves only when the value differs from the target's current state. Example: current
            // 2, value 2 does nothing; current 2, value 5 calls moveTo(5).
            default:
                IntTarget intTarget = (IntTarget) this.callback;
                int current = intTarget.state.getCurrent();
                int target = this.value;
                if (target != current) {
                    intTarget.moveTo(target);
                }
                return Unit.INSTANCE;
        }
    }
}
