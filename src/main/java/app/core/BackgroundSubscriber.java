/*
 * Implements RequestRunner by subscribing to a Single and delivering its success or error
 * callback, with both subscription and delivery on RxJava's io scheduler. It also holds two
 * Retrofit builders given at construction.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;

public final class BackgroundSubscriber implements RequestRunner {
    public final Retrofit.Builder primaryBuilder;
    public final Retrofit.Builder secondaryBuilder;

    public BackgroundSubscriber(Retrofit.Builder primaryBuilder, Retrofit.Builder secondaryBuilder) {
        this.primaryBuilder = primaryBuilder;
        this.secondaryBuilder = secondaryBuilder;
    }

    @Override
    public final Disposable subscribeInBackground(Single source, Consumer onSuccess, Consumer onError) {
        // Because of observeOn(io), callbacks do not run on the main thread. The returned
        // Disposable cancels the subscription.
        return source.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(onSuccess, onError);
    }
}
