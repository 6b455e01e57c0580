/*
 * Screen component that keeps its injected services and builds its policy set once, from the icon,
 * at construction. createPipeline builds two ResultMapper2 instances and a PipelineStage around
 * this object, puts the stage and the second mapper into a Pipeline, and returns it with the first
 * mapper in a PollEffects.
 */
package app.core;

public final class PipelineFactory implements ScreenComponent {

    public final ScopedProperties policySet;
    public final Settings settings;
    public final StateStore store;
    public final ImageLoader clock;
    public final EventLogger logger;
    public final ApiProvider2 scheduler;
    public final InsetsManager network;

    public PipelineFactory(Settings settings, StateStore store, ImageLoader clock, EventLogger logger, ApiProvider2 scheduler, InsetsManager network, Icon2 icon) {
        this.settings = settings;
        this.store = store;
        this.clock = clock;
        this.logger = logger;
        this.scheduler = scheduler;
        this.network = network;

        // The icon is read only here; its root and tree become the single entry of the policy set
        // returned by every getPolicySet call.
        PageIdentifier root = icon.getRoot();
        NodeTree tree = icon.getTree();
        Identity[] properties = {new ValuePair2(root, tree)};
        this.policySet = new ScopedProperties(properties);
    }

    @Override
    public final ScopedProperties getPolicySet() {
        return this.policySet;
    }

    @Override
    public final StateRestorer createPipeline() {
        ResultMapper2 mapper = new ResultMapper2(this, 0);
        PipelineStage stage = new PipelineStage(this);
        ResultMapper2 map = new ResultMapper2(this, 1);
        Pipeline pipeline = new Pipeline(stage, map, ModuleRegistry.kind1, null);
        this.settings.getClass();

        return new PollEffects(mapper, pipeline);
    }
}
