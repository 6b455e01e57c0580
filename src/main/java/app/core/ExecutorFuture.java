package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Future that accepts a listener together with the executor to run it on
public interface ExecutorFuture extends Future {

    /**
     * Takes the listener together with the executor it is to run on.
     */
    public abstract void execute(Runnable listener, Executor executor);

}
