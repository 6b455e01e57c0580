/*
 * Provider that holds the services used to load resources and, once at construction, builds a
 * property set holding the priority and settings taken from the config. properties returns that
 * same set on every call. createRestorer builds a fresh PollEffects each call from a pipeline step
 * and a state-flow source whose steps refer back to this pipeline.
 */
package app.core;

public final class ResourcePipeline implements ResourceProvider {
    public final Dispatcher dispatcher;
    public final Repository repository;
    public final ResultCache cache;
    public final TaskExecutor executor;
    public final SessionStore clock;
    public final InsetsManager logger;
    public final DebugSettings store;
    public final ScopedProperties interceptors;

    public ResourcePipeline(Dispatcher dispatcher, Repository repository, ResultCache cache, ResourceConfig config, TaskExecutor executor, SessionStore clock, InsetsManager logger, DebugSettings store) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.cache = cache;
        this.executor = executor;
        this.clock = clock;
        this.logger = logger;
        this.store = store;
        // getClass throws NullPointerException for a null config before it is used.
        config.getClass();
        PageIdentifier priority = UiHelpers6.priorityOf(config);
        Settings settings = UiHelpers6.settingsOf(config);
        PropertyValue[] values = {new ValuePair2(priority, settings)};
        this.interceptors = new ScopedProperties(values);
    }

    @Override
    public final ScopedProperties properties() {
        return this.interceptors;
    }

    @Override
    public final StateRestorer createRestorer() {
        PipelineStep first = new PipelineStep(this, 0);
        StateFlowSource source = new StateFlowSource(new MobiusEffectsInit(this), new PipelineStep(this, 1), Dispatcher2.FALLBACK, null);
        // getClass throws for a null repository before the restorer is returned.
        this.repository.getClass();
        return new PollEffects(first, source);
    }
}
