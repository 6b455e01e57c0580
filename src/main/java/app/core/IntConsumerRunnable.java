/*
 * Runnable that passes its stored value to its stored IntConsumer when run; the consumer must be
 * assigned first, since a null consumer throws NullPointerException.
 */
package app.core;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public IntConsumer consumer;
    public final int mode;
    public int value;

    public IntConsumerRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.consumer.accept(this.value);
                return;
            default:
                this.consumer.accept(this.value);
                return;
        }
    }
}
