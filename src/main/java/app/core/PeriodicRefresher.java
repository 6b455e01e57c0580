/*
 * Polls on a fixed interval and on demand through refreshSignal. Each trigger is combined with the
 * latest foreground state, and the filtered result drives concatMapCompletable work on the io
 * scheduler. startPolling stores the subscription and does nothing while the previous one is live.
 * The field starts disposed, so the first call always subscribes.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class PeriodicRefresher {
    public final VariantHandler api;
    public final EventSyncTask prefs;
    public final Observable foregroundState;
    public final PropertiesHolder settings;
    public volatile Disposable pollingSubscription;
    public final PublishSubject refreshSignal;

    public PeriodicRefresher(VariantHandler api, EventSyncTask prefs, Observable foregroundState, PropertiesHolder settings) {
        this.api = api;
        this.prefs = prefs;
        this.foregroundState = foregroundState;
        this.settings = settings;
        this.pollingSubscription = Disposable.disposed();
        this.refreshSignal = PublishSubject.create();
    }

    public final synchronized void startPolling() {
        if (this.pollingSubscription.isDisposed()) {
            ((RefreshProperties) ((PropertiesProvider) this.settings.provider).get()).getClass();
            Integer configured = 15;
            // Only intervals between 1 and 3600 seconds are accepted, otherwise 30 seconds
            Integer interval = (configured == null || !new ck7(1, 3600, 1).c(configured)) ? null : configured;
            // With the configured 15, the interval is 15 seconds; the 30-second fallback applies
            // only outside the range.
            long seconds = interval != null ? interval.intValue() : 30L;
            // Both sources start with RefreshTrigger, so combineLatest emits once immediately
            // instead of waiting a full interval.
            Observable ticks = Observable.combineLatest(Observable.interval(seconds, seconds, TimeUnit.SECONDS).map(ResponseMapper4.tagsMapped).startWithItem(RefreshTrigger.INSTANCE), this.refreshSignal.startWithItem(RefreshTrigger.INSTANCE), BuiltinTypes.INSTANCE).filter(TriggerFilter.INSTANCE);
            // Foreground errors become false and repeated values are dropped. concatMapCompletable
            // runs one refresh at a time, queueing triggers that arrive in the meantime.
            this.pollingSubscription = Observable.combineLatest(ticks, this.foregroundState.distinctUntilChanged().onErrorReturnItem(false), FunctionHub.INSTANCE).filter(Pool.INSTANCE).observeOn(Schedulers.io()).concatMapCompletable(new SwitchMapper(19, this)).subscribe(new CompletionAction(4, this), new TaggedEventConsumer(26, this));
        }
    }
}
