/*
 * Creates named threads in one of three ways, picked by kind. Kind 0 numbers its threads from an
 * AtomicInteger it owns. Kind 1 numbers them from an AtomicLong and runs the task wrapped in
 * PriorityTask on a default-factory thread. Every other kind delegates to the ThreadFactory held
 * in state and gives a fixed name.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public Object state;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            default:
                state = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread;
        int kind = this.kind;
        if (kind == 0) {
            newThread = new Thread(runnable);
            // getAndIncrement returns the value before the increment, so names run arch_disk_io_0,
            // arch_disk_io_1 and so on.
            newThread.setName(String.format("arch_disk_io_%d", Integer.valueOf(((AtomicInteger) this.state).getAndIncrement())));
        } else if (kind != 1) {
            newThread = ((ThreadFactory) this.state).newThread(runnable);
            newThread.setName("ScionFrontendApi");
        } else {
            newThread = Executors.defaultThreadFactory().newThread(new PriorityTask(runnable));
            newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.state).getAndIncrement());
        }
        return newThread;
    }

    /**
     * The counter is stored by reference, so names continue from its current value and its holder
     * sees each increment.
     */
    public NamedThreadFactory(AtomicLong counter) {
        this.kind = 1;
        this.state = counter;
    }
}
