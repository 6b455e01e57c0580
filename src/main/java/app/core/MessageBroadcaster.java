/*
 * Hands each accepted message to a Scheduler and exposes messages as an Observable. accept wraps
 * the message and this broadcaster in a MessageDispatchTask and passes it to scheduleDirect, so
 * the scheduler decides where it runs. observeMessages uses Observable.defer, so SourceSupplier
 * builds the stream afresh for each subscriber. Both helpers receive this, sharing the pending
 * list, started flag and subject.
 */
package app.core;

import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageBroadcaster implements Consumer {
    public final ArrayList pendingMessages;
    public final PublishSubject subject;
    public final Scheduler scheduler;
    public final AtomicBoolean started;

    public MessageBroadcaster(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.pendingMessages = new ArrayList<>();
        this.started = new AtomicBoolean(false);
        this.subject = PublishSubject.create();
    }

    public final Observable observeMessages() {
        SourceSupplier factory = new SourceSupplier(1, this);
        return Observable.defer(factory);
    }

    @Override
    public final void accept(Object message) {
        MessageDispatchTask task = new MessageDispatchTask(this, message, false, 14);
        this.scheduler.scheduleDirect(task);
    }
}
