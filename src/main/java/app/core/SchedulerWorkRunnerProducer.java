/*
 * Mobius Producer that holds one RxJava Scheduler. Each get() call returns a new
 * SchedulerWorkRunner over that same scheduler, so runners are never shared between calls.
 */
package app.core;

import com.spotify.mobius.functions.Producer;
import com.spotify.mobius.rx3.SchedulerWorkRunner;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerWorkRunnerProducer implements Producer {

    public final Scheduler scheduler;

    public SchedulerWorkRunnerProducer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        return new SchedulerWorkRunner(this.scheduler);
    }
}
