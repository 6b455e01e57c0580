/*
 * ObservableTransformer that delays subscribing to a stream until the session state flowable
 * reports a connected session. After that it forwards the stream unchanged.
 */
package com.spotify.connectivity.sessionstate;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class DeferUntilConnected<T> implements ObservableTransformer<T, T> {
    private final Flowable<SessionState> mSessionState;

    public DeferUntilConnected(Flowable<SessionState> flowable) {
        this.mSessionState = flowable;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public ObservableSource<T> apply(Observable<T> observable) {
        // Emits once, when the session is first connected
        final Observable<Boolean> connectedOnce = this.mSessionState.toObservable().filter(SessionState::connected).take(1L).map(SessionState::connected);
        // switchMap subscribes upstream once the connected state arrives. Because take(1) has
        // already completed the outer stream, later disconnects are not observed and upstream
        // keeps running until it finishes.
        return observable.compose(upstream -> connectedOnce.switchMap(connected -> connected ? upstream : Observable.<T>empty()));
    }
}
