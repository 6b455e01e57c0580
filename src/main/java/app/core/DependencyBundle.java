/*
 * Bundles clock, image loader, insets, storage, network and handler dependencies, and builds a
 * property pipeline and a state restorer from them. The pipeline is created once in the
 * constructor from a default-state constant plus the page facade's state and scope providers.
 * createRestorer builds a new restorer on every call.
 */
package app.core;

public final class DependencyBundle implements PipelineProvider {
    public final ClockSource clock;
    public final ImageLoader settings;
    public final InsetsManager logger;
    public final StorageSource storage;
    public final NetworkSource network;
    public final MixedHandler analytics;
    public final ScopedProperties pipeline;

    public DependencyBundle(ClockSource clock, ImageLoader settings, InsetsManager logger, StorageSource storage, NetworkSource network, MixedHandler analytics, Icon2 currentPageFacade) {
        this.clock = clock;
        this.settings = settings;
        this.logger = logger;
        this.storage = storage;
        this.network = network;
        this.analytics = analytics;
        // The facade is read only here: its two providers are captured, and the facade itself is
        // not stored.
        this.pipeline = new ScopedProperties(new PropertyValue[]{new ConstantProperty(DefaultStateValue.INSTANCE),
                new ValuePair2(currentPageFacade.getStateProvider(), currentPageFacade.getScopeProvider())});
    }

    @Override
    public final ScopedProperties pipeline() {
        return this.pipeline;
    }

    @Override
    public final StateRestorer createRestorer() {
        ModelMappingFunction mapping = new ModelMappingFunction(this, 0);
        LoaderChain chain = new LoaderChain(
                new BundleSource(this),
                new ModelMappingFunction(this, 1),
                new ProfileInstallerHelper(25),
                null);
        // Calling getClass() on clock throws NullPointerException if clock is null, before any
        // restorer is returned.
        this.clock.getClass();
        return new PollEffects(mapping, chain);
    }
}
