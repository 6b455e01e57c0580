package app.core;

import com.spotify.s4p.podcastsearchrepository.PodcastSearchRetrofitApi;

public final class PodcastSearchRepository {

    public final Context2 env;

    public final PodcastSearchRetrofitApi api;

    public final LazyValue2 lazyValue;

    /**
     * The service proxy is built once, here, from env, and kept for the life of the repository.
     */
    public PodcastSearchRepository(Context2 env) {

        this.env = env;

        Object createPodcastersService = ComposeUtils.createPodcastersService(env, PodcastSearchRetrofitApi.class);

        this.api = (PodcastSearchRetrofitApi) createPodcastersService;

        this.lazyValue = new LazyValue2(PlaybackMode.INSTANCE);

    }

}
