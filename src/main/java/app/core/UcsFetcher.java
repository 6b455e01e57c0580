/*
 * Fetches remote configuration through a Retrofit protobuf service and maps the response into a
 * fetch result. load builds a request carrying caller info, a trigger, a resolve request and
 * optionally an account-attributes request, then runs the call on the IO scheduler while handler
 * callbacks observe each outcome. Fetches of type 6 are skipped while less than the configured
 * interval has passed since lastFetchMillis, and any failure becomes FAILED rather than an error
 * signal.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.spotify.remoteconfig.fetcherimpl.network.ResolverService;
import com.spotify.ucs.proto.v0.CallerInfoBuilder;
import com.spotify.ucs.proto.v0.UcsRequest;
import com.spotify.ucs.proto.v0.UcsRequestBuilder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public final class UcsFetcher implements Loader {
    public final FunctionHub retryPolicy;
    public final ConfigLoader cacheStore;
    public final RemoteConfigResponseConsumer clearCacheAction;
    public final PolicyRegistry clientConfig;
    public final boolean accountAttributesEnabled;

    /**
     * Starts at 0, so with a realistic interval the first type 6 fetch is not skipped.
     */
    public long lastFetchMillis;
    public final AtomicLong requestIdGenerator;
    public final ResolverService resolverService;
    public final ResponseErrorHandler responseCache;
    public final TypedHolder sessionProvider;
    public final Lazy timeoutProvider;

    public UcsFetcher(TypedHolder typedHolder, ByteSender byteSender,
              HttpClient httpClient, final ResultBundle resultBundle) {
        // createSynchronous makes each call run on the subscribing thread, which load moves to
        // Schedulers.io.
        ResolverService ucsService = new Retrofit.Builder()
                .baseUrl("https://spclient.example/")
                .callFactory(httpClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(ResolverService.class);
        FunctionHub clock = new FunctionHub(24);
        ConfigLoader cacheStore = new ConfigLoader(typedHolder);
        this.cacheStore = cacheStore;
        this.resolverService = ucsService;
        this.retryPolicy = clock;
        this.sessionProvider = typedHolder;
        // The third element of the bundle is shared by the event spec and every resolve request.
        this.clientConfig = resultBundle.third;

        ConfigEventSpec configEventSpec = new ConfigEventSpec(
                byteSender,
                resultBundle.second,
                this.clientConfig,
                0
        );
        this.responseCache = new ResponseErrorHandler(typedHolder, configEventSpec);
        this.requestIdGenerator = new AtomicLong(0L);

        String accountAttributesPackageName = "com.spotify.s4p";
        // Computed once here: account attributes are requested only when the package-name set
        // contains this name.
        this.accountAttributesEnabled = SpotifyPackages.packageNames.contains(accountAttributesPackageName);
        // Resolved lazily on the first load and reused afterwards; load reads its value as
        // seconds.
        this.timeoutProvider = LazyKt.lazy(new TaskInvoker(22, this));
        this.clearCacheAction = new RemoteConfigResponseConsumer(this, 1);
    }

    @Override
    public final Single load(int fetchType) {
        this.retryPolicy.getClass();
        // Start time taken before the request is built; the same value is used for throttling and
        // handed to FetchTimeRecorder.
        long currentTime = System.currentTimeMillis();
        // Example: a resolved value of 60 gives a timeout of 60000 ms.
        long timeout = TimeUnit.SECONDS.toMillis(((ModelProvider2) this.timeoutProvider.getValue()).resolvedValue());
        // Fetch type 6 is skipped while the previous fetch is still within the configured interval
        if (fetchType == 6) {
            // With a 60000 ms timeout and a last fetch 30000 ms ago this returns SKIPPED with no
            // network call; other fetch types are never throttled here.
            if (currentTime - this.lastFetchMillis < timeout) {
                return Single.just(FetchResult.SKIPPED);
            }
        }
        UcsRequestBuilder requestBuilder = UcsRequest.newBuilder();
        CallerInfoBuilder callerBuilder = UcsRequest.CallerInfo.newBuilder();
        callerBuilder.applyClientVersion();
        callerBuilder.applyClientPlatform();
        // The fetch type is mapped to the trigger reported in the caller info.
        callerBuilder.setTrigger(EffectHandlerFactory.toTrigger(fetchType));
        requestBuilder.setCallerInfo(callerBuilder);

        requestBuilder.setResolveRequest(ResolveRequestFactory.create(fetchType, this.clientConfig));

        if (this.accountAttributesEnabled) {
            requestBuilder.setAccountAttributesRequest(UcsRequest.AccountAttributesRequest.getDefaultInstance()); // request account attributes
        }

        UcsRequest request = (UcsRequest) requestBuilder.build();
        DispatchHolder dispatch = DispatchHolders.current;
        dispatch.markRcsThreads();
        EffectHandlerFactory.toTrigger(fetchType);
        DispatchHolder.broadcastFifth();

        dispatch.markRcsThreads();
        String requestStr = request.toString();
        DispatchHolder.broadcastSecond();

        // Nothing runs until subscription: a source built from sessionProvider feeds
        // ResolveCallMapper, which sends the request, and the success handlers then run in order,
        // while errors reach FetchOutcomeHandler in its other mode.
        Single fetchSingle = Single.create(new DispatchHolder(15, this.sessionProvider))
                .flatMap(new ResolveCallMapper(0, this, request))
                .doOnSubscribe(new RemoteConfigResponseConsumer(this, 0))

                .doOnSuccess(this.clearCacheAction)

                .compose(new MixedHandler3(22))

                .doOnSuccess(new FetchOutcomeHandler(this, fetchType, 0))
                .doOnSuccess(new FetchTimeRecorder(this, currentTime))
                .doOnError(new FetchOutcomeHandler(this, fetchType, 1));

        ConfigLoader cache = this.cacheStore;
        cache.getClass();
        // The response is mapped through the cache store; onErrorReturnItem turns any error,
        // including one from the mapper, into FAILED, so callers never receive an error signal,
        // and subscribeOn runs the whole chain on an IO thread.
        Single result = fetchSingle.flatMap(new UcsResponseMapper(cache))
                .onErrorReturnItem(FetchResult.FAILED)
                .subscribeOn(Schedulers.io());
        return result;
    }
}
