/*
 * Builds a podcast search repository around a RequestRunner. A Retrofit API is created for
 * PodcastSearchRetrofitApi through ComposeUtils.createPodcastersService, and a lazy value is
 * initialised from PlaybackMode.INSTANCE on first access.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.spotify.s4p.podcastsearchrepository.PodcastSearchRetrofitApi;

public final class PodcastSearchRepository {

    public final RequestRunner env;

    public final PodcastSearchRetrofitApi api;

    public final Lazy lazyValue;

    public PodcastSearchRepository(RequestRunner env) {

        this.env = env;

        Object createPodcastersService = ComposeUtils.createPodcastersService(env, PodcastSearchRetrofitApi.class);

        this.api = (PodcastSearchRetrofitApi) createPodcastersService;

        this.lazyValue = LazyKt.lazy(PlaybackMode.INSTANCE);

    }

}
