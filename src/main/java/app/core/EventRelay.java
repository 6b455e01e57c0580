/*
 * Consumer that wraps each incoming RelayEvent in a TaskRunnable and schedules it on the given
 * scheduler, so the event is handled there instead of on the caller's thread; each relay owns its
 * own PublishSubject.
 */
package app.core;

import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class EventRelay implements Consumer {
    public final Scheduler scheduler;
    public final PublishSubject subject;

    public EventRelay(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.subject = PublishSubject.create();
    }

    @Override
    public final void accept(Object value) {
        RelayEvent event = (RelayEvent) value;
        TaskRunnable runnable = new TaskRunnable(this, event, false, 12);
        this.scheduler.scheduleDirect(runnable);
    }
}
