/*
 * Holder for a request runner, a host and two schedulers, plus an event stream and a container of
 * disposables; getApi returns the hub itself.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SubscriptionHub implements ApiHolder5 {
    public final RequestRunner config;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final ApiProvider2 host;
    public final PublishSubject eventSubject;
    public final Observable events;
    public final CompositeDisposable disposables;

    public SubscriptionHub(RequestRunner config, Scheduler subscribeScheduler, Scheduler observeScheduler, ApiProvider2 host) {
        this.config = config;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.host = host;
        this.eventSubject = PublishSubject.create();
        // hide exposes the subject as a plain Observable, so code reading events cannot cast it
        // back and push items.
        this.events = this.eventSubject.hide();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public Object getApi() {
        return this;
    }

    @Override
    public void shutdown() {
        // Disposes everything held in disposables. In RxJava, anything added to a
        // CompositeDisposable after it is disposed is disposed at once, so shutdown cannot be
        // undone.
        this.disposables.dispose();
    }
}
