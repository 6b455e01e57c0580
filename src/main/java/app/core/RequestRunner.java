package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Runs a request off the main thread; BackgroundSubscriber is the implementation the services receive. */
public interface RequestRunner {
    Disposable subscribeInBackground(Single source, Consumer onSuccess, Consumer onError);
}
