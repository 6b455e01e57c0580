/*
 * Named task that loads properties from the store and passes the result to an IndexedConsumer on
 * the main thread.
 */
package app.core;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class UnauthenticatedPropertiesFetcher implements NamedTask {
    public Disposable subscription;
    public final Dismissible propertiesSource;
    public final Object store;

    public UnauthenticatedPropertiesFetcher(Loader store, Dismissible propertiesSource) {
        this.store = store;
        this.propertiesSource = propertiesSource;
    }

    @Override
    public final void execute() {
        // Any earlier subscription is disposed first, so repeated execute calls leave only the
        // latest load subscribed.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }

        // Loading runs on the io scheduler, results arrive on the main thread, and errors go to
        // ErrorConsumer.DEFAULT.
        this.subscription = ((Loader) this.store)
            .load(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new IndexedConsumer(13, this), ErrorConsumer.DEFAULT);
    }

    @Override
    public final String getName() {
        return "FetchUnauthenticatedProperties";
    }
}
