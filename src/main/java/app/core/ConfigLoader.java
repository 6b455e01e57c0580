/*
 * Applies a Configuration as a Completable, substituting the holder's cached configuration when
 * the mapping step fails.
 */
package app.core;

import com.spotify.rcs.resolver.grpc.v0.Configuration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class ConfigLoader {
    public final TypedHolder container;

    public ConfigLoader(TypedHolder container) {
        this.container = container;
    }

    public final Completable loadConfiguration(Configuration configuration, String version) {
        // getCachedConfig is called while this chain is built, even when nothing fails; the final
        // onErrorComplete swallows any later failure, including one from the success consumer.
        return Single.just(configuration).doOnEvent(FeedState.EVENT_HOOK).map(new SwitchMapper(13, version))
                .doOnError(ErrorConsumer.HANDLER)
                .onErrorReturnItem(container.getCachedConfig())
                .doOnSuccess(new TaggedEventConsumer(14, this))
                .ignoreElement()
                .onErrorComplete();
    }
}
