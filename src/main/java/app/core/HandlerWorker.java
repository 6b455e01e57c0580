/*
 * RxJava worker that runs tasks on the handler of a FlaggedScheduler's dispatcher: zero or
 * negative delays are posted at once, and positive ones wait on a Completable timer before
 * DelayedPost takes over.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public boolean disposed;
    public final FlaggedScheduler handler;

    public HandlerWorker(FlaggedScheduler flaggedScheduler) {
        this.handler = flaggedScheduler;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        FlaggedScheduler flaggedScheduler = this.handler;
        if (delay <= 0) {
            if (this.disposed) {
                // The disposed check guards only this immediate path.
                return Disposable.disposed();
            }
            flaggedScheduler.dispatcher.handler.post(runnable);
            // Disposable.empty() has no link to the posted runnable, so disposing it leaves the
            // runnable queued on the handler.
            return Disposable.empty();
        }
        // Disposing the returned timer subscription before the delay ends stops DelayedPost from
        // running.
        return Completable.timer(delay, timeUnit).doOnComplete(new DelayedPost(this, flaggedScheduler, runnable)).subscribe();
    }
}
