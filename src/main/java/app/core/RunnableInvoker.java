package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableInvoker implements Function0 {
    public Runnable runnable;
    public final int variant;

    public RunnableInvoker(int variant) {
        this.variant = variant;
    }

    /**
     * Both branches behave alike. runnable must be assigned before invoke, because the constructor
     * never sets it.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.runnable.run();
                return Unit.INSTANCE;
            default:
                this.runnable.run();
                return Unit.INSTANCE;
        }
    }
}
