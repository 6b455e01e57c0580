/*
 * RxJava Function whose behaviour is chosen by $switch_field: each value from 0 to 26 has its own
 * case, and any other value runs the default, which reads a preference flag. The source object is
 * cast to whatever type the case expects, so a mismatched pairing fails with ClassCastException.
 * Most cases either start an asynchronous call and convert it to an Observable with an error
 * fallback, or turn an ApiResult into a state value and fall back when it is not ApiSuccess. Cases
 * 14 and 15 work together to turn per-key errors into items, and cases 22 and 23 share an
 * AtomicInteger to build a bounded retry with a growing delay.
 */
package app.core;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

import kotlin.Unit;

import com.spotify.pending_events.esperanto.proto.ReplacePendingEventResponse;
import com.spotify.rcs.resolver.grpc.v0.Configuration;
import com.spotify.rcs.resolver.grpc.v0.ResolveResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

public final class SwitchMapper implements Function {
    /**
     * Selects the case in apply; the two typed constructors fix it to 22 or 24.
     */
    public final int $switch_field;
    public final Object source;

    public SwitchMapper(int i, Object obj) {
        this.$switch_field = i;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Default result for cases 6 and 7 when the ApiResult is not ApiSuccess.
        Object idle = IdleState.INSTANCE;
        Object playlistPvtData = null;
        switch (this.$switch_field) {
            case 0:
                LookupRequest lookupRequest = (LookupRequest) obj;
                LookupContext lookupContext = (LookupContext) this.source;
                PodcastSearchRepository lookupService = (PodcastSearchRepository) lookupContext.service;
                lookupService.getClass();
                String lookupKey = lookupRequest.key;
                // The request key is passed to the service call; errors become
                // ErrorFallbacks.forLookup, so the Observable emits a fallback item instead of
                // failing.
                return Single.create(new MixedHandler(5, lookupService, lookupKey)).map(new IndexedMapper(6, lookupContext)).onErrorReturn(ErrorFallbacks.forLookup).toObservable();
            case 1:
                FetchTrigger fetchTrigger = (FetchTrigger) obj;
                MiscHelper miscHelper = (MiscHelper) this.source;
                // Both the fetch source and its string argument come from the captured helper; the
                // FetchTrigger only starts the call.
                FetchSource fetchSource = (FetchSource) miscHelper.primary;
                fetchSource.getClass();
                String str = (String) miscHelper.secondary;
                return Single.create(new Dispatcher(2, fetchSource, str)).map(new IndexedMapper(7, miscHelper)).onErrorReturn(ErrorFallbacks.forFetch).toObservable();
            case 2:
                Unit unit = (Unit) obj;
                ExperimentSource experimentSource = (ExperimentSource) this.source;
                experimentSource.getClass();
                // The Unit input only triggers the call, and this case returns the Single itself
                // rather than an Observable.
                return Single.create(new Dispatcher4(9, experimentSource));
            case 3:
                Unit unit2 = (Unit) obj;
                ConfigRepository configRepository = (ConfigRepository) this.source;
                configRepository.getClass();
                return Single.create(new ConfigEmitter(7, configRepository));
            case 4:
                ReplacePendingEventResponse replacePendingEventResponse = (ReplacePendingEventResponse) obj;
                // Emits the captured PendingEvent when g() is true; otherwise the Single fails
                // with a ModeException carrying the response's f().
                return replacePendingEventResponse.g() ? Single.just((PendingEvent) this.source) : Single.error(new ModeException("Can't replace pending event", replacePendingEventResponse.f()));
            case 5:
                ResultState value;
                // Only the result's type is checked; the loaded state is built from the captured
                // pair, not from the result's payload.
                if (((ApiResult) obj) instanceof ApiSuccess) {
                    KeyValuePair keyValuePair = (KeyValuePair) this.source;
                    value = new LoadedState(keyValuePair.key, keyValuePair.value);
                } else {
                    value = FallbackState.DEFAULT;
                }
                return value;
            case 6:
                if (((ApiResult) obj) instanceof ApiSuccess) {
                    // The items here, and the title in case 7, come from the captured source;
                    // anything other than ApiSuccess yields IdleState.
                    idle = new TrackGroupCollection(((ItemList4) this.source).items);
                }
                return idle;
            case 7:
                if (((ApiResult) obj) instanceof ApiSuccess) {
                    idle = new TitleState(((TitleHolder) this.source).title);
                }
                return idle;
            case 8:
                Long tick = (Long) obj;
                BetamaxPlaybackListener betamaxPlaybackListener = (BetamaxPlaybackListener) this.source;
                // The tick value is ignored; a null encoding produces an empty Observable, so
                // nothing is emitted for that tick.
                TrackEncoding encoding = betamaxPlaybackListener.customTrackEncodingInternal();
                if (encoding != null) {
                    Observable observableJust = Observable.just(encoding);
                    return observableJust != null ? observableJust : Observable.empty();
                }
                return Observable.empty();
            case 9:
                ApiResult apiResult = (ApiResult) obj;
                // A non-success result maps to the ImageMissing singleton instead of an error.
                return (apiResult instanceof ApiSuccess) ? new ImageLoaded(((ImageSource) this.source).uri) : ImageMissing.INSTANCE;
            case 10:
                BitmapHolder bitmapHolder = (BitmapHolder) obj;
                return Single.create(new TaggedHolder(19, (BitmapProcessor) this.source, bitmapHolder)).toObservable();
            case 11:
                Boolean bool = (Boolean) obj;
                EpisodeActionHandler episodeActionHandler = (EpisodeActionHandler) this.source;
                ActionTask actionTask = new ActionTask(episodeActionHandler, 1);
                // Merges work over the repository's set using ActionTask; PlayerHolder2 decides
                // which errors end the stream as a normal completion.
                return EpisodeActionHandler.mergeAll((Set) episodeActionHandler.repository, actionTask).onErrorComplete(new PlayerHolder2(19, episodeActionHandler));
            case 12:
                Response response = (Response) obj;
                ResolveResponse resolveResponse = (ResolveResponse) response.body();
                boolean successful = response.isSuccessful();
                ResolveResult failure = ResolveFailure.INSTANCE;
                // All four checks must pass before the configuration is loaded: success status, a
                // body, h() true and a non-null f(); otherwise the failure result is emitted
                // directly.
                if (successful && resolveResponse != null && resolveResponse.h() && resolveResponse.f() != null) {
                    Logging.root.prepare();
                    resolveResponse.toString();
                    DispatchHolder.broadcastFifth();
                    Configuration configuration = resolveResponse.f();
                    // Loading runs with an empty string argument; once it completes, SingletonItem
                    // is emitted if f() is initialized, otherwise the failure result.
                    return ((ConfigLoader) this.source).loadConfiguration(configuration, "").toSingleDefault(resolveResponse.h() && resolveResponse.f().isInitialized() ? SingletonItem.INSTANCE : failure);
                }
                return Single.just(failure);
            case 13:
                ConfigSnapshot snapshot = ConfigSnapshots.fromConfiguration((Configuration) obj);
                LoadSource loadSource = LoadSource.DEFAULT;
                // The snapshot is copied with the captured string passed to copy before BufferPool
                // wraps it.
                return BufferPool.wrap(ConfigSnapshot.copy(snapshot, null, (String) this.source, 15));
            case 14:
                // Pairs the failing key with its error so the failure travels downstream as an
                // item.
                return Flowable.just(new Pair((ResultKey) this.source, (Throwable) obj));
            case 15:
                ResultKey resultKey = (ResultKey) obj;
                ResultProvider resultProvider = (ResultProvider) this.source;
                // Callable errors are turned into a Pair item via case 14, so one failing key
                // does not terminate the flowable.
                return Flowable.fromCallable(new ResultCallable(resultProvider, resultKey)).onErrorResumeNext(new SwitchMapper(14, resultKey));
            case 16:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.source;
                ActionMarker actionMarker = (ActionMarker) obj;
                FlowSource flow;
                // Each action type builds its own flow; a type outside the six handled here throws
                // NoWhenBranchMatchedException.
                if (actionMarker instanceof ClipAction) {
                    EmitClipFlow emitClipFlow = new EmitClipFlow(taggedWrapper, (ClipAction) actionMarker, null);
                    FlowBuilder flowBuilder = new FlowBuilder(emitClipFlow);
                    // Only clip actions get an extra effect block, wrapped around their flow
                    // through OperatorFlow.
                    SwitchableFlow switchableFlow = new SwitchableFlow(flowBuilder, taggedWrapper, (ClipAction) actionMarker, 3);
                    EffectBlockLambda effectBlockLambda = new EffectBlockLambda(taggedWrapper, null, 1);
                    flow = new OperatorFlow(switchableFlow, effectBlockLambda);
                } else if (actionMarker instanceof UpdateAction) {
                    UpdateFlow updateFlow = new UpdateFlow(taggedWrapper, (UpdateAction) actionMarker, null);
                    flow = new FlowBuilder(updateFlow);
                } else if (actionMarker instanceof ApplyAction) {
                    ApplyFlow applyFlow = new ApplyFlow(taggedWrapper, (ApplyAction) actionMarker, null);
                    flow = new FlowBuilder(applyFlow);
                } else if (actionMarker instanceof SelectAction) {
                    SelectFlow selectFlow = new SelectFlow((SelectAction) actionMarker, taggedWrapper, null);
                    flow = new FlowBuilder(selectFlow);
                } else if (actionMarker instanceof CancelAction) {
                    // Cancel and dismiss both produce the same flow, built from an empty FlowItem
                    // array.
                    flow = new SwitchingFlow2(3, new FlowItem[0]);
                } else {
                    if (!(actionMarker instanceof DismissAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    flow = new SwitchingFlow2(3, new FlowItem[0]);
                }
                // The flow from every branch is converted to an Observable in the same way.
                return UiHelpers5.createObservable(flow);
            case 17:
                LifecycleSignal lifecycleSignal = (LifecycleSignal) obj;
                ((OfflineAvailability) this.source).onEvent();
                return Unit.INSTANCE;
            case 18:
                PlaybackEffect playbackEffect = (PlaybackEffect) obj;
                MixedHandler2 mixedHandler2 = (MixedHandler2) this.source;
                String effectKey = playbackEffect.key;
                // The service comes from the handler's secondary slot; the effect's key and value
                // go to the call, and failures map to PlaybackMappers.onFailure.
                PlaybackService playbackService = (PlaybackService) mixedHandler2.secondary;
                playbackService.getClass();
                return Single.create(new MigrationSubscriber(playbackService, effectKey, playbackEffect.value, 1)).map(PlaybackMappers.toResult).onErrorReturn(PlaybackMappers.onFailure).toObservable();
            case 19:
                Boolean bool2 = (Boolean) obj;
                // Runs the refresher task when subscribed; onErrorComplete swallows its errors, so
                // a failed refresh completes normally.
                return Completable.fromRunnable(((PeriodicRefresher) this.source).task).onErrorComplete();
            case 20:
                NullableIntBox nullableIntBox = (NullableIntBox) obj;
                Converter2 converter2 = (Converter2) this.source;
                // Reads the currently cached search pages; the request only supplies the page
                // number.
                SearchPages searchPages = (SearchPages) ((PodcastSearchRepository) converter2.searchRepository).repository.getValue();
                List list = EmptyList.INSTANCE;
                LinkedHashMap pageMap = searchPages.pages;
                Integer page = nullableIntBox.value;
                List found;
                // A null page reads page 0, and a missing page yields an empty list.
                if (page == null) {
                    found = (List) pageMap.get(0);
                    if (found != null) {
                        list = found;
                    }
                } else {
                    found = (List) pageMap.get(page);
                    if (found != null) {
                        list = found;
                    }
                }
                // A next page is offered only after a non-empty page: a null page with items gives
                // 1, page 3 with items gives 4, and an empty page gives null, which ends paging.
                Integer nextPage = !list.isEmpty() ? Integer.valueOf((page != null ? page.intValue() : 0) + 1) : null;
                // The result is emitted after a fixed 1500 ms delay and then mapped through
                // IndexedMapper.
                return Single.just(new PageResult(list, nextPage)).delay(1500L, TimeUnit.MILLISECONDS).map(new IndexedMapper(8, converter2)).toObservable();
            case 21:
                String str2 = (String) obj;
                ObservableSource2 observableSource2 = (ObservableSource2) this.source;
                DelegatingHandler3 delegatingHandler3 = (DelegatingHandler3) observableSource2.handler;
                LinkedHashMap linkedHashMap = (LinkedHashMap) observableSource2.entries;
                // The string input is ignored; the action runs on the io scheduler, and the stream
                // emits TRUE when it completes or FALSE if it throws.
                return Completable.fromAction(new PairAction(2, delegatingHandler3, linkedHashMap)).subscribeOn(Schedulers.io()).toSingleDefault(Boolean.TRUE).onErrorReturnItem(Boolean.FALSE).toObservable();
            case 22:
                Throwable th = (Throwable) obj;
                // The counter is only read here; case 23 also hands the same counter to the
                // DispatchHolder predicate.
                int attempt = ((AtomicInteger) this.source).get();
                // A count of 4 rethrows the error and stops further attempts.
                if (attempt - 1 == 3) {
                    return Flowable.error(th);
                }
                // The wait grows linearly with the count: 1 waits 500 ms and 3 waits 1500 ms.
                long j = 500 * attempt;
                Logging.root.prepare();
                DispatchHolder.broadcastFifth(Integer.valueOf(attempt), th.getMessage(), Long.valueOf(j));
                // The timer emits once after the wait, on the io scheduler.
                return Flowable.timer(j, TimeUnit.MILLISECONDS, Schedulers.io());
            case 23:
                Flowable flowable = (Flowable) obj;
                // A fresh counter for each call keeps separate error streams from sharing attempt
                // counts.
                AtomicInteger atomicInteger2 = new AtomicInteger(0);
                MixedHandler3 mixedHandler3 = (MixedHandler3) this.source;
                // The takeWhile predicate and the case-22 mapper receive the same counter
                // instance, so both see the same attempt count.
                return flowable.takeWhile(new DispatchHolder(atomicInteger2, mixedHandler3)).flatMap(new SwitchMapper(atomicInteger2, mixedHandler3));
            case 24:
                ApiResult apiResult2 = (ApiResult) obj;
                if (apiResult2 instanceof ApiSuccess) {
                    SessionKey sessionKey = (SessionKey) this.source;
                    SessionCredentials credentials = sessionKey.key;
                    String str3 = credentials.host;
                    // Every one of host, user, key, secret, region, path and token must be
                    // non-null and non-blank; id is not checked.
                    boolean z = (str3 == null || StringsKt.isBlank(str3) || (str3 = credentials.user) == null || StringsKt.isBlank(str3) || (str3 = credentials.key) == null || StringsKt.isBlank(str3) || (str3 = credentials.secret) == null || StringsKt.isBlank(str3) || (str3 = credentials.region) == null || StringsKt.isBlank(str3) || (str3 = credentials.path) == null || StringsKt.isBlank(str3) || (str3 = credentials.token) == null || StringsKt.isBlank(str3)) ? false : true;
                    SessionConfig sessionConfig = z ? new SessionConfig(credentials.id, credentials.token, credentials.host, credentials.user, credentials.key, credentials.secret, credentials.region, credentials.path) : null;
                    // Valid credentials give SessionReady; otherwise the raw credentials and the
                    // isEnabled flag are returned as a ValueFlagPair.
                    playlistPvtData = sessionConfig != null ? new SessionReady(sessionConfig) : new ValueFlagPair(sessionKey.key, sessionKey.isEnabled);
                } else {
                    // Any non-success result maps to Failed, whatever the credentials are.
                    playlistPvtData = Failed.INSTANCE;
                }
                return playlistPvtData;
            case 25:
                StatsRequest statsRequest = (StatsRequest) obj;
                SubscriberStatsConfig subscriberStatsConfig = (SubscriberStatsConfig) this.source;
                StatsService statsService = subscriberStatsConfig.config;
                statsService.getClass();
                String title = subscriberStatsConfig.title;
                Single single = Single.create(new PollEffects(15, statsService, title)).map(new IndexedMapper(10, subscriberStatsConfig));
                int slot = SubscriberStatsConfig.slot;
                // This callable runs when apply is called, before the returned stream is
                // subscribed.
                new DispatchingCallable(29, subscriberStatsConfig).invoke();
                return single.onErrorReturn(PlaybackMappers.statsFallback).toObservable();
            case 26:
                ProfileRequest profileRequest = (ProfileRequest) obj;
                ProfileService profileService = (ProfileService) ((MixedHandler) this.source).secondary;
                profileService.getClass();
                // The request is ignored; the profile comes entirely from the service call.
                return Single.create(new IndexedEmitter(12, profileService)).map(IndexedMapper.shared).toObservable();
            default:
                FlagRequest flagRequest = (FlagRequest) obj;
                FlagStore flagStore = (FlagStore) ((IndexedEmitter) this.source).payload;
                PreferenceKey viewedPageKey = FlagStore.viewedPageKey;
                // A missing preference reads as false, so FlagResult then reports the page as not
                // viewed.
                boolean viewed = flagStore.preferences.getBoolean(viewedPageKey, false);
                return new FlagResult(viewed);
        }
    }

    /**
     * Fixes the case to 22 and stores only the counter as the source.
     */
    public SwitchMapper(AtomicInteger atomicInteger, MixedHandler3 mixedHandler3) {
        this.$switch_field = 22;
        this.source = atomicInteger;
    }

    /**
     * Fixes the case to 24 and keeps only the session key as the source.
     */
    public SwitchMapper(MultiRoleHolder multiRoleHolder, SessionKey sessionKey) {
        this.$switch_field = 24;
        this.source = sessionKey;
    }
}
