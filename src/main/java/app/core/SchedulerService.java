/*
 * Holds a repository, a request runner and an RxJava Scheduler. ioSubject is built by StateInit
 * from this service only on first access. getApi returns the service itself, and shutdown does
 * nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerService implements ApiHolder5 {
    public final ApiProvider2 repository;
    public final RequestRunner cache;
    public final Scheduler scheduler;
    public final Lazy ioSubject;

    public SchedulerService(ApiProvider2 repository, RequestRunner cache, Scheduler scheduler) {
        this.repository = repository;
        this.cache = cache;
        this.scheduler = scheduler;
        StateInit stateInit = new StateInit(28, this);
        this.ioSubject = LazyKt.lazy(stateInit);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
