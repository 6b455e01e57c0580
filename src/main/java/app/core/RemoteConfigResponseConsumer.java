/*
 * RxJava Consumer whose kind selects one of two hooks on a UcsFetcher. Kind 0 runs on subscription
 * and stores the current wall-clock time in the fetcher's requestIdGenerator. Any other kind
 * checks a Retrofit Response and throws UcsRequestFailedException unless the status is 200, 304,
 * 404 or 429.
 */
package app.core;

import com.spotify.remoteconfig.fetcherimpl.network.UcsRequestFailedException;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Response;

public final class RemoteConfigResponseConsumer implements Consumer {
    public final int kind;
    public final UcsFetcher repository;

    public RemoteConfigResponseConsumer(UcsFetcher ucsFetcher, int i) {
        this.kind = i;
        this.repository = ucsFetcher;
    }

    @Override
    public final void accept(Object obj) throws UcsRequestFailedException {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                UcsFetcher ucsFetcher = this.repository;
                AtomicLong atomicLong = ucsFetcher.requestIdGenerator;
                ucsFetcher.retryPolicy.getClass();
                atomicLong.set(System.currentTimeMillis());
                break;
            default:
                Response response = (Response) obj;
                UcsFetcher ucsFetcher2 = this.repository;
                ucsFetcher2.getClass();
                // A null response maps to -1, which is not in the accepted set, so it also throws,
                // passing the null response along.
                int iCode = response != null ? response.code() : -1;
                if (iCode == 200 || iCode == 304 || iCode == 404 || iCode == 429) {
                    return;
                }
                throw new UcsRequestFailedException(response);
        }
    }
}
