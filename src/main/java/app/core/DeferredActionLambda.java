/*
 * Packs many deferred actions into one Function0: a kind number picks the branch of invoke, and
 * five untyped slots hold that branch's inputs. invoke casts each slot to the type its branch
 * expects. Kinds 0, 1, 3, 5 and 19 and the default branch run a side effect and return Unit; the
 * rest build and return a new object, mostly by wiring services from holder and supplier objects.
 * The constructors differ in which argument lands in which slot, so a caller must pair a
 * constructor with a kind whose branch reads the slots that way. A mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package app.core;
import androidx.core.content.ContextCompat;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class DeferredActionLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 20 have their own case; any other value, including the 21 set by the permission
     * constructor, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The Function1 argument goes to second, and the second and third arguments move to third and
     * fourth. This is the layout kind 0 reads: second is the callback, third an optional bitmap,
     * fourth a picture and fifth a list.
     */
    public DeferredActionLambda(Object first, Object second, Object third, Function1 fourth, Object fifth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets kind 21 for the default branch. That branch reads the permission state from first, a
     * context from third, a launcher taking an Intent from fourth, a launcher taking a permission
     * name from fifth and the callback from second.
     */
    public DeferredActionLambda(PermissionState permissionState, Context context, ActivityLauncher multiLauncher, ActivityLauncher singleLauncher, Function1 callback) {
        super(0);
        kind = 21;
        first = permissionState;
        third = context;
        fourth = multiLauncher;
        fifth = singleLauncher;
        second = callback;
    }

    /**
     * Sets kind 17, whose branch reads SettingsSupplier owners from first, second and third and
     * ServiceHolderF values from fourth and fifth.
     */
    public DeferredActionLambda(SettingsSupplier settingsSupplier, SettingsSupplier settingsSupplier2, SettingsSupplier settingsSupplier3, DefaultValueSupplier defaultValueSupplier, ServiceHolderF depA, ServiceHolderF depB, DefaultValueSupplier defaultValueSupplier2) {
        super(0);
        this.kind = 17;
        this.first = settingsSupplier;
        this.second = settingsSupplier2;
        this.third = settingsSupplier3;
        this.fourth = depA;
        this.fifth = depB;
    }

    /**
     * sessionRepository fills first, then dispatcherLambda, workRequestSupplier, scopeSupplier and
     * scheduler fill second to fifth.
     */
    public DeferredActionLambda(Lambda sessionRepository, Lambda playerRepository, Lambda dispatcherLambda, Lambda workRequestSupplier, Lambda scopeSupplier, Lambda scheduler, int kind) {
        super(0);
        this.kind = kind;
        this.first = sessionRepository;
        this.second = dispatcherLambda;
        this.third = workRequestSupplier;
        this.fourth = scopeSupplier;
        this.fifth = scheduler;
    }

    /**
     * Arguments fill the slots in parameter order.
     */
    public DeferredActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Chooses by the UI state in first. ValueWrapper10 and PictureWrapper send a
            // BitmapResult to the callback in second, and DrawableWrapper sends a ListResult of
            // the list in fifth. NoneState sends nothing, and any other state throws
            // NoWhenBranchMatchedException, the Kotlin error for an unmatched exhaustive when.
            case 0:
                UiHelpers8 uiState = (UiHelpers8) this.first;
                if (uiState instanceof ValueWrapper10) {
                    Bitmap bitmap2 = (Bitmap) this.third;
                    // With no bitmap in third, the Picture in fourth is drawn into a new ARGB_8888
                    // bitmap of its size. A 300 by 200 picture needs 300 × 200 × 4 = 240,000
                    // bytes, and a zero width or height makes createBitmap throw.
                    if (bitmap2 == null) {
                        Picture picture = (Picture) this.fourth;
                        bitmap2 = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap2);
                        Picture picture2 = (Picture) this.fourth;
                        canvas.drawPicture(picture2);
                    }
                    ((Function1) this.second).invoke(new BitmapResult(bitmap2));
                } else if (uiState instanceof DrawableWrapper) {
                    ImmutableList items = (ImmutableList) this.fifth;
                    ((Function1) this.second).invoke(new ListResult(items));
                } else if (uiState instanceof PictureWrapper) {
                    Bitmap bitmap3 = (Bitmap) this.third;
                    // Same fallback as the ValueWrapper10 branch: the picture is rendered only
                    // when no bitmap was captured.
                    if (bitmap3 == null) {
                        Picture picture3 = (Picture) this.fourth;
                        bitmap3 = Bitmap.createBitmap(picture3.getWidth(), picture3.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas3 = new Canvas(bitmap3);
                        Picture picture4 = (Picture) this.fourth;
                        canvas3.drawPicture(picture4);
                    }
                    ((Function1) this.second).invoke(new BitmapResult(bitmap3));
                } else {
                    if (!Intrinsics.areEqual(uiState, NoneState.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            // Forwards second to fifth, cast to their types, to the ScreenHandler in first and
            // returns Unit.
            case 1:
                ((ScreenHandler) this.first).apply((Function0) this.second, (InputFlags) this.third, (String) this.fourth, (TextDirection) this.fifth);
                return Unit.INSTANCE;
            // Builds a CalendarState from the two Long values in first and second, the range in
            // third, the formatter in fourth and the locale in fifth, with 0 passed between the
            // range and the formatter.
            case 2:
                Long l = (Long) this.first;
                Long l2 = (Long) this.second;
                IntRange intRange = (IntRange) this.third;
                Locale locale = (Locale) this.fifth;
                DateFormatter dateFormatter = (DateFormatter) this.fourth;
                return new CalendarState(l, l2, intRange, 0, dateFormatter, locale);
            // Sends an event for the source held by first, then launches a coroutine in the scope
            // from third with the actions in fifth and the state in fourth. A source that is
            // neither NamedSource nor IndexedSource does nothing.
            case 3:
                Tag3 commentsLoaded = ((SourceHolder) this.first).source;
                MutableState enabledState = (MutableState) this.fourth;
                boolean z = commentsLoaded instanceof NamedSource;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                CommentsActions commentsActions = (CommentsActions) this.fifth;
                Function1 function1 = (Function1) this.second;
                if (z) {
                    String name = ((NamedSource) commentsLoaded).name;
                    // The state must hold a Number. Its value is read before the coroutine is
                    // launched, so the event carries the value as it stood at this call.
                    int value = ((Number) enabledState.getValue()).intValue();
                    function1.invoke(new NamedEvent(name, value));
                    ComposeBridge.launchJob(coroutineScope, null, 0, new ValueSyncCollector(commentsActions, enabledState, null), 3);
                } else if (commentsLoaded instanceof IndexedSource) {
                    int value2 = ((Number) enabledState.getValue()).intValue();
                    function1.invoke(new IndexedEvent(value2));
                    ComposeBridge.launchJob(coroutineScope, null, 0, new DelayedAction(commentsActions, enabledState, null), 3);
                }
                return Unit.INSTANCE;
            // Combines the holder's scope and three stores with the runner, TypedHolder and tracer
            // from second to fourth and the client of the ApiServiceHolder in fifth.
            case 4:
                IdentityServiceHolder basePodcastResult = (IdentityServiceHolder) this.first;
                return new IdentityManager(
                        basePodcastResult.scope,
                        (RequestRunner) this.second,
                        basePodcastResult.userStore,
                        basePodcastResult.sessionStore,
                        basePodcastResult.tokenStore,
                        (TypedHolder) this.third,
                        (StartupTracer) this.fourth,
                        ((ApiServiceHolder) this.fifth).client
                );
            // After update(9) on first, the ReactionKind in fourth goes to the callback in second
            // when third is the same object as fourth (reference equality), otherwise to the
            // callback in fifth. With third = fourth = X, second receives X.
            case 5:
                ((Updatable) this.first).update(9);
                ReactionKind unmuteContent = (ReactionKind) this.fourth;
                ReactionKind mute = (ReactionKind) this.third;
                Function1 function = (Function1) (mute == unmuteContent ? this.second : this.fifth);
                function.invoke(unmuteContent);
                return Unit.INSTANCE;
            // ServiceConfig gets the ContextHolder from first and a ScreenActionHandler2 built
            // over the other four slots, with null in its remaining three handler positions.
            case 6:
                ServiceDependency prevSettings = (ServiceDependency) this.third;
                ProfileInstallerHelper adapterProvider = (ProfileInstallerHelper) this.fourth;
                ServiceRegistry eventReporter = (ServiceRegistry) this.fifth;
                Dependencies statusFactory = (Dependencies) this.second;
                ScreenActionHandler2 handler = new ScreenActionHandler2(statusFactory, prevSettings, adapterProvider, eventReporter);
                ServiceConfig config = new ServiceConfig((ContextHolder) this.first, handler, null, null, null, 124);
                return new DelegatingSessionScope(config);
            // The scheduler comes from the ServiceDependency in second rather than from a slot of
            // its own.
            case 7:
                ApiProvider2 apiProvider = ((ServiceHolderA) this.first).value.getApiProvider();
                ServiceDependency apiService = ((ServiceHolderB) this.second).value;
                ServiceApiWrapper apiServiceA = ((ServiceHolderC) this.third).value.getServiceApi();
                BackgroundSubscriber subscriber = ((ServiceHolderB) this.fourth).value.subscriber;
                NodeCoordinator coordinator = ((ServiceHolderA) this.fifth).value.getCoordinator();
                Scheduler scheduler = apiService.scheduler;
                return new ApiConnector(apiProvider, scheduler, apiServiceA, subscriber, coordinator);
            // Dispatcher3.INSTANCE is fixed here, and the context is read from the
            // ServiceDependency in third.
            case 8:
                BackgroundSubscriber subscriber2 = ((ServiceHolderB) this.first).value.subscriber;
                Dispatcher3 coroutineDispatcher = Dispatcher3.INSTANCE;
                NodeCoordinator nodeCoordinator = ((ServiceHolderA) this.second).value.getCoordinator();
                ServiceDependency dispatchers = ((ServiceHolderB) this.third).value;
                DataSource2 dataSource = ((ServiceHolderC) this.fourth).value.getDataSource();
                ServiceApiWrapper serviceApi = ((ServiceHolderC) this.fifth).value.getServiceApi();
                Context context = dispatchers.context;
                return new PlaybackRouter(subscriber2, coroutineDispatcher, nodeCoordinator, context, dataSource, serviceApi);
            // The ServiceProvider4 objects in second, third and fifth are invoked on every call of
            // this lambda, not at construction.
            case 9:
                BackgroundSubscriber subscriber3 = ((SettingsSupplier) this.first).owner.subscriber;
                ApiProvider2 apiProvider2 = (ApiProvider2) ((ServiceProvider4) this.second).invoke();
                WorkRequestRepository workRequestRepository = (WorkRequestRepository) ((ServiceProvider4) this.third).invoke();
                DataSource2 dataSource2 = ((ServiceHolderF) this.fourth).value.getDataSource();
                CoroutineScope coroutineScope2 = (CoroutineScope) ((ServiceProvider4) this.fifth).invoke();
                return new ServiceProvider(subscriber3, apiProvider2, workRequestRepository, dataSource2, coroutineScope2);
            // The DeferredProvider objects in first and third are invoked now; each of the three
            // ServiceHolderG slots supplies one field.
            case 10:
                CoroutineScope coroutineScope3 = (CoroutineScope) ((DeferredProvider) this.first).invoke();
                Moshi moshi = ((ServiceHolderG) this.second).value.moshi;
                Source2 okHttpClient = (Source2) ((DeferredProvider) this.third).invoke();
                ObservableSource2 notificationLog = ((ServiceHolderG) this.fourth).value.observable;
                StartupTracer analyticsTracker = ((ServiceHolderG) this.fifth).value.tracer;
                return new ApiServiceHolder(coroutineScope3, moshi, okHttpClient, notificationLog, analyticsTracker);
            // The SessionHolder comes from invoking the ServiceSupplier in fifth, and the
            // scheduler again from the ServiceDependency in second.
            case 11:
                ApiProvider2 apiProvider3 = ((ServiceHolderA) this.first).value.getApiProvider();
                ServiceDependency eventReporter3 = ((ServiceHolderB) this.second).value;
                NodeCoordinator nodeCoordinator3 = ((ServiceHolderA) this.third).value.getCoordinator();
                ServiceApiWrapper serviceApi2 = ((ServiceHolderC) this.fourth).value.getServiceApi();
                SessionHolder usAccessProvider = (SessionHolder) ((ServiceSupplier) this.fifth).invoke();
                Scheduler scheduler3 = eventReporter3.scheduler;
                return new ClipsService(apiProvider3, scheduler3, nodeCoordinator3, serviceApi2, usAccessProvider);
            // The ServiceSupplier objects in second to fourth are invoked on each call;
            // Dispatcher3.INSTANCE is fixed.
            case 12:
                BackgroundSubscriber subscriber4 = ((ServiceHolderB) this.first).value.subscriber;
                Dispatcher3 configFactory = Dispatcher3.INSTANCE;
                ServiceLocator MutedSection = (ServiceLocator) ((ServiceSupplier) this.second).invoke();
                Analytics DressingRoomEpisodeSection = (Analytics) ((ServiceSupplier) this.third).invoke();
                ServiceHandle serviceHandle = (ServiceHandle) ((ServiceSupplier) this.fourth).invoke();
                ServiceApiWrapper serviceApi3 = ((ServiceHolderC) this.fifth).value.getServiceApi();
                return new ServiceContainer(subscriber4, configFactory, MutedSection, DressingRoomEpisodeSection, serviceHandle, serviceApi3);
            // The ServiceSupplier objects in third and fifth are invoked on each call; the other
            // slots are holders read through their value field.
            case 13:
                BackgroundSubscriber subscriber5 = ((ServiceHolderB) this.first).value.subscriber;
                ServiceApiWrapper serviceApi4 = ((ServiceHolderC) this.second).value.getServiceApi();
                ClipUploadRepository clipUploadRepository = (ClipUploadRepository) ((ServiceSupplier) this.third).invoke();
                WorkRequestRepository eventReporter5 = ((ServiceHolderA) this.fourth).value.getRepository();
                Store store = (Store) ((ServiceSupplier) this.fifth).invoke();
                return new ClipsListLayout(subscriber5, serviceApi4, clipUploadRepository, eventReporter5, store);
            // Only fifth is invoked; the other four slots are holders read through their value
            // field.
            case 14:
                BackgroundSubscriber subscriber6 = ((ServiceHolderB) this.first).value.subscriber;
                ApiProvider2 apiProvider4 = ((ServiceHolderA) this.second).value.getApiProvider();
                ServiceApiWrapper serviceApi5 = ((ServiceHolderC) this.third).value.getServiceApi();
                NodeCoordinator nodeCoordinator5 = ((ServiceHolderA) this.fourth).value.getCoordinator();
                Store store2 = (Store) ((ServiceSupplier) this.fifth).invoke();
                return new ServiceHandle2(subscriber6, apiProvider4, serviceApi5, nodeCoordinator5, store2);
            // Passes Boolean.FALSE as the second constructor argument; the subscriber comes from
            // the SettingsSupplier owner in fifth.
            case 15:
                ApiProvider2 apiProvider5 = ((ServiceHolderA) this.first).value.getApiProvider();
                boolean bool = Boolean.FALSE;
                ServiceApiWrapper serviceApi6 = ((ServiceHolderC) this.second).value.getServiceApi();
                NodeCoordinator nodeCoordinator7 = ((ServiceHolderA) this.third).value.getCoordinator();
                ShowPermissionsService permissionsService = ((ServiceHolderA) this.fourth).value.getPermissionsService();
                BackgroundSubscriber subscriber7 = ((SettingsSupplier) this.fifth).owner.subscriber;
                return new PermissionsSession(apiProvider5, bool, serviceApi6, nodeCoordinator7, permissionsService, subscriber7);
            // Reads one ServiceHolderF and three ServiceHolderE values, and invokes the
            // ServiceProvider4 in fifth for the scope.
            case 16:
                ServiceApiWrapper serviceApi7 = ((ServiceHolderF) this.first).value.getServiceApi();
                NodeCoordinator nodeCoordinator9 = ((ServiceHolderE) this.second).value.getCoordinator();
                ShowPermissionsService permissionsService3 = ((ServiceHolderE) this.third).value.getPermissionsService();
                ApiProvider2 apiProvider7 = ((ServiceHolderE) this.fourth).value.getApiProvider();
                CoroutineScope scope = (CoroutineScope) ((ServiceProvider4) this.fifth).invoke();
                return new Clock2(serviceApi7, nodeCoordinator9, permissionsService3, apiProvider7, scope);
            // The owners of the SettingsSupplier objects in first, second and third give the
            // subscriber, the context and the cache. Both dispatchers are fixed constants.
            case 17:
                BackgroundSubscriber subscriber8 = ((SettingsSupplier) this.first).owner.subscriber;
                ServiceDependency statsPers = ((SettingsSupplier) this.second).owner;
                ServiceDependency exoPlayerFactory = ((SettingsSupplier) this.third).owner;
                Dispatcher2 mainCoroutineDispatcher = Dispatcher2.DEFAULT;
                DataSource2 dataSource3 = ((ServiceHolderF) this.fourth).value.getDataSource();
                ServiceApiWrapper serviceApiWrapper = ((ServiceHolderF) this.fifth).value.getServiceApi();
                Dispatcher3 dispatchers2 = Dispatcher3.INSTANCE;
                Context context2 = statsPers.context;
                VideoPlayerCache videoPlayerCache = exoPlayerFactory.cache;
                return new PlaybackRepository(subscriber8, context2, videoPlayerCache, mainCoroutineDispatcher, dataSource3, serviceApiWrapper, dispatchers2);
            // Third to fifth, together with 15, form the ScreenActionHandler2. First supplies both
            // states, and second's content, cast to ComposeLambda3, supplies the UI.
            case 18:
                ViewModelRef viewModelRef = (ViewModelRef) this.third;
                Parcelable parcelable = (Parcelable) this.fourth;
                Object obj = this.fifth;
                return new ViewPresenter(new ScreenActionHandler2(viewModelRef, parcelable, obj, 15), ((ViewStateHolder) this.first).primaryState, ((ViewStateHolder) this.first).secondaryState, (ComposeLambda3) ((Converter2) this.second).content);
            // Launches HandlerCoroutine on the sheet controller and returns Unit at once. The
            // ActionDispatcher3 built from the other slots runs only when that job completes,
            // whether it finishes, fails or is cancelled.
            case 19:
                SheetStateController sheetStateController = (SheetStateController) this.third;
                PodcastDetails podcastListContent = (PodcastDetails) this.fourth;
                Function1 currentUser = (Function1) this.second;
                MutableState unmuteContent2 = (MutableState) this.fifth;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                Job job = ComposeBridge.launchJob(coroutineScope4, null, 0, new HandlerCoroutine(sheetStateController, null), 3);
                job.invokeOnCompletion(new ActionDispatcher3(sheetStateController, podcastListContent, currentUser, unmuteContent2, 10));
                return Unit.INSTANCE;
            // Three of the four reporters share the ViewAdapter from fourth; the LambdaDispatcher
            // wraps the registry in fifth instead. The two LazyValue3 differ only in their 2 and 3
            // argument.
            case 20:
                ServiceDependency prevSettings2 = (ServiceDependency) this.third;
                ViewAdapter activityMap = (ViewAdapter) this.fourth;
                Dependencies onHeaderClick = (Dependencies) this.second;
                ServiceRegistry userStatsViewEventReporter = (ServiceRegistry) this.fifth;
                ActionDispatcher3 analyticsReporter = new ActionDispatcher3(onHeaderClick, prevSettings2, activityMap, userStatsViewEventReporter, 12);
                LambdaDispatcher pageViewEventReporter = new LambdaDispatcher(25, userStatsViewEventReporter);
                LazyValue3 analyticsReporter2 = new LazyValue3(activityMap, 2);
                LazyValue3 pageViewEventReporter2 = new LazyValue3(activityMap, 3);
                ServiceConfig serviceConfig = new ServiceConfig((ContextHolder) this.first, analyticsReporter, pageViewEventReporter, analyticsReporter2, pageViewEventReporter2, 72);
                return new YieldingConfig(serviceConfig);
            // Permission flow. When the state in first is granted, the launcher in fourth opens
            // this app's details screen in system settings, using a package: URI built from the
            // app's package name. Otherwise the notification permission is checked or requested.
            default:
                PermissionState permissionState2 = (PermissionState) this.first;
                if (permissionState2.granted) {
                    Context context3 = (Context) this.third;
                    Uri briefSectionsUri = Uri.fromParts("package", context3.getPackageName(), null);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", briefSectionsUri);
                    ((ActivityLauncher) this.fourth).launch(intent);
                } else {
                    // The wrapped callback from second runs directly when no request is needed; it
                    // is not run when the request is launched.
                    DelayedCallback delayedCallback2 = new DelayedCallback((Function1) this.second, 9);
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions skip the check. A checkSelfPermission result of 0 is
                    // PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Context context4 = (Context) this.third;
                        if (ContextCompat.checkSelfPermission(context4, "android.permission.POST_NOTIFICATIONS") == 0) {
                            delayedCallback2.invoke();
                        } else {
                            ((ActivityLauncher) this.fifth).launch("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        delayedCallback2.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
