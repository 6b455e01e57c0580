/*
 * Builds the whole event-sending object graph in one constructor. It opens the event-sender
 * database with its migrations, builds the recorder, dispatcher, uploader, scanner and counter
 * components over its DAOs, and keeps the long-lived pieces in final fields. The settings'
 * environment is passed to many components. Six components read configuration through suppliers
 * bound back to this graph's eventSenderConfig property. Each object is built after everything it
 * takes as an argument.
 */
package app.core;

import android.content.Context;

import com.spotify.eventsender.eventsender.EventSenderDatabase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public final class EventSenderGraph implements SessionHolder {
    public volatile SenderConfig eventQueue;
    public volatile boolean ready;

    public final ViewAdapter notifier;
    public final PeriodicRefresher eventSender;
    public final EventRepository repository;
    public final EventProcessor processor;
    public final PlayerComponents pipeline;
    public final RandomSession syncer;

    public EventSenderGraph(Context appContext, SetupFlowDependencies oauthConfig, SenderSettings configuration, CoreStatsCollector coreStatsCollector) {
        Dispatcher3 dispatcher3 = Dispatcher3.DEFAULT;
        SenderEnvironment environment = configuration.environment;
        // Assigned before any property reference to this graph is created below, so the field is
        // already set when those references are handed out.
        this.eventQueue = new SenderConfig();
        Context applicationContext = appContext.getApplicationContext();
        // The wrapper built here goes to the EventProcessor, while the caller's original collector
        // is passed unchanged to the EventSyncTask.
        CoreStatsCollector coreStatsCollector2 = new CoreStatsCollector(0, coreStatsCollector);
        ContextProvider contextProvider = new ContextProvider(applicationContext);
        ContextStore contextStore = new ContextStore(2, contextProvider);
        AuthSource authSource = new AuthSource(oauthConfig);
        PlaceholderHolder placeholderHolder = new PlaceholderHolder();
        AuthState authState = new AuthState(authSource, placeholderHolder);
        DatabaseBuilder builder = AnnotationBase.buildDatabase(applicationContext, EventSenderDatabase.class, "event-sender.db");
        // Migrations are chained one schema version at a time, from 6 up to 11.
        builder.addMigrations(new VersionMigration(6, 7, 11), new VersionMigration(7, 8, 12), new VersionMigration(8, 9, 13), new VersionMigration(9, 10, 14), new VersionMigration(10, 11, 10));
        builder.validateSchema = false;
        builder.recreateOnFailure = true;
        // Built once; every DAO below comes from this single instance, fetched again for each
        // consumer instead of being shared through a local.
        EventSenderDatabase eventSenderDatabase = (EventSenderDatabase) builder.build();
        MiscHelper miscHelper = new MiscHelper(3, applicationContext);
        this.notifier = new ViewAdapter(applicationContext);
        PushActionHandler pushActionHandler = new PushActionHandler();
        // The same contextStore and miscHelper instances also go to the GraphicsLayer and the
        // EventDispatcher, so all of them hold one shared instance of each.
        pushActionHandler.primary = contextStore;
        pushActionHandler.tertiary = miscHelper;
        Object defaultRecorder = EventRecorder.DEFAULT;
        EventDao eventDao = eventSenderDatabase.getEventDao();
        GraphicsLayer graphicsLayer = new GraphicsLayer();
        graphicsLayer.dao = eventDao;
        graphicsLayer.store = contextStore;
        EventRecorder eventRecorder = new EventRecorder(miscHelper, pushActionHandler, graphicsLayer);
        EventDao eventDao2 = eventSenderDatabase.getEventDao();
        MixedHandler mixedHandler = new MixedHandler(eventDao2);
        List hooks = configuration.hooks;
        // Each ConfigSupplier wraps a property reference bound to this graph's eventSenderConfig
        // getter; the second argument (0 to 5) differs per use, and the six suppliers go to the
        // dispatcher, syncer, uploader, processor, sync task and refresher.
        PropertyRef configRef5 = new PropertyRef(0, 5, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier5 = new ConfigSupplier(0, configRef5);
        EventDispatcher eventDispatcher = new EventDispatcher(applicationContext, contextStore, environment, miscHelper, pushActionHandler, this.notifier, hooks, configSupplier5);
        // The syncer is given RxJava's computation scheduler, the shared pool meant for CPU-bound
        // work.
        Scheduler scheduler = Schedulers.computation();
        PropertyRef configRef0 = new PropertyRef(0, 0, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier0 = new ConfigSupplier(0, configRef0);
        this.syncer = new RandomSession(authSource, eventDispatcher, scheduler, environment, configSupplier0);
        CounterDao counterDao = eventSenderDatabase.getCounterDao();
        // The same type is constructed twice for different roles: this instance takes the
        // recorder, handler, dispatcher and counter DAO, and the later one takes two DAOs and the
        // error counter.
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = new EpisodeCommentsEffectHandler(eventRecorder, mixedHandler, eventDispatcher, counterDao, miscHelper, environment);
        PlayerHolder2 playerHolder2 = new PlayerHolder2(18, environment);
        BackoffPolicy backoffPolicy = new BackoffPolicy(1);
        MetadataDao metadataDao = eventSenderDatabase.getMetadataDao();
        MetadataStore metadataStore = new MetadataStore(metadataDao);
        MetadataRepository metadataRepository = new MetadataRepository(metadataStore, environment);
        InternalErrorCounter internalErrorCounter = new InternalErrorCounter();
        ErrorReporter errorReporter = new ErrorReporter(environment, internalErrorCounter);
        ContextWatcher contextWatcher = new ContextWatcher(7, applicationContext);
        // The error reporter and the internal error counter are both registered as listeners; the
        // counter is also handed to the reporter and the status callback, so all three hold the
        // same instance.
        Set set = CollectionUtils.setOf(new SenderListener[]{errorReporter, internalErrorCounter});
        Boolean enabled = Boolean.TRUE;
        // Observable.just(TRUE) emits true once and completes, so the pipeline's enabled signal is
        // fixed on; the refresher below gets its own identical observable.
        Observable observable = Observable.just(enabled);
        Checks.notNull(observable, "use Optional.orNull() instead of Optional.or(null)");
        StatusCallback statusCallback = new StatusCallback(20, internalErrorCounter, this);
        PlayerComponents components = new PlayerComponents();
        components.listeners = set;
        components.contextWatcher = contextWatcher;
        components.environment = environment;
        components.enabledSignal = observable;
        components.callback = statusCallback;
        components.buffer = new EventBuffer();
        // createState is called only after listeners, watcher, environment, signal, callback and
        // buffer are assigned, so it can read them; disposables is set afterwards.
        components.state = components.createState();
        components.disposables = new CompositeDisposable();
        this.pipeline = components;
        // Assigned to the field first and then read back into a local, which is the instance that
        // joins the stage list.
        this.repository = new EventRepository(eventDispatcher, mixedHandler);
        Object defaultUploader = SessionUploader.DEFAULT;
        SessionDao sessionDao = eventSenderDatabase.getSessionDao();
        ProcessingHelper processingHelper = new ProcessingHelper(9);
        PushActionHandler pushActionHandler2 = new PushActionHandler(12);
        EventRepository eventRepository = this.repository;
        PropertyRef configRef4 = new PropertyRef(0, 4, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier4 = new ConfigSupplier(0, configRef4);
        int sizeLimit = configuration.sizeLimit;
        SessionUploader sessionUploader = new SessionUploader(sessionDao, metadataRepository, errorReporter, processingHelper, eventRecorder, mixedHandler, eventDispatcher, episodeCommentsEffectHandler, pushActionHandler2, environment, configSupplier4, sizeLimit);
        EventScanner eventScanner = new EventScanner(internalErrorCounter, mixedHandler, eventDispatcher, environment);
        SessionTracker sessionTracker = new SessionTracker();
        // The processor's coroutine scheduler is built on the default dispatcher limited to one.
        LimitedDispatcher limitedDispatcher = dispatcher3.limited(1);
        CoroutineScheduler coroutineScheduler = new CoroutineScheduler(limitedDispatcher);
        DeferredTask deferredTask = new DeferredTask(24, this);
        PropertyRef configRef1 = new PropertyRef(0, 1, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier1 = new ConfigSupplier(0, configRef1);
        this.processor = new EventProcessor(episodeCommentsEffectHandler, coreStatsCollector2, errorReporter, backoffPolicy, metadataRepository, environment, sessionTracker, coroutineScheduler, deferredTask, configSupplier1, internalErrorCounter);
        CounterDao counterDao2 = eventSenderDatabase.getCounterDao();
        EventDao eventDao3 = eventSenderDatabase.getEventDao();
        EpisodeCommentsEffectHandler counterHandler = new EpisodeCommentsEffectHandler(counterDao2, eventDao3, miscHelper, environment, internalErrorCounter);
        CounterDao counterDao3 = eventSenderDatabase.getCounterDao();
        // The stages reach the sync task in this order: session uploader, event repository,
        // scanner, then a counter stage over a freshly fetched counter DAO.
        List list = kotlin.collections.CollectionsKt.listOf(new SenderStage[]{sessionUploader, eventRepository, eventScanner, new CounterStage(counterDao3, playerHolder2)});
        // Two providers over the same AuthState, differing only in their second argument.
        AuthProvider authProvider0 = new AuthProvider(authState, 0);
        AuthProvider authProvider1 = new AuthProvider(authState, 1);
        PropertyRef configRef2 = new PropertyRef(0, 2, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier2 = new ConfigSupplier(0, configRef2);
        EventSyncTask eventSyncTask = new EventSyncTask(list, counterHandler, environment, errorReporter, internalErrorCounter, configSupplier2, coreStatsCollector, authProvider0, authProvider1);
        // Reads the same settings field as the environment local at the top of the constructor.
        SenderEnvironment environment2 = configuration.environment;
        Observable observable1 = Observable.just(enabled);
        Checks.notNull(observable1, "use Optional.orNull() instead of Optional.or(null)");
        PropertyRef configRef3 = new PropertyRef(0, 3, EventSenderGraph.class, this, "eventSenderConfig",
                "getEventSenderConfig()Lcom/spotify/eventsender/config/MutableEventSenderConfig;");
        ConfigSupplier configSupplier3 = new ConfigSupplier(0, configRef3);
        // The refresher pairs the sync task with its own always-true enabled signal and a config
        // supplier.
        this.eventSender = new PeriodicRefresher(environment2, eventSyncTask, observable1, configSupplier3);
    }
}
