/*
 * Builds the pipeline steps once, in the constructor, and creates a new loop on each createLoop
 * call. The constructor first reports the settings' location spec to the clock handler. It then
 * builds a single ValuePair2 step from InitialFlowState.
 */
package app.core;

public final class ShowFlowProvider implements ShowFlowSource {
    public final ScopedProperties pipelineSteps;
    public final InsetsManager repository;
    public final SessionKey sessionKey;
    public final ShowPreferences preferences;
    public final Resource eventLog;
    public final ServiceDescriptor2 settings;
    public final ScreenEventHandler clock;

    public ShowFlowProvider(SessionKey sessionKey, InsetsManager repository, ShowPreferences preferences, ScreenEventHandler clock, Resource eventLog, ServiceDescriptor2 settings) {
        InitialFlowState initial = InitialFlowState.INSTANCE;
        this.sessionKey = sessionKey;
        this.repository = repository;
        this.preferences = preferences;
        this.clock = clock;
        this.eventLog = eventLog;
        this.settings = settings;
        // This runs during construction, so the clock receives onAction before any step or loop
        // exists.
        this.clock.onAction(settings.getLocationSpec());
        PageIdentifier priority = UiHelpers6.fromKey(initial);
        BundleState bundleState = UiHelpers6.readFromBundle(initial);
        Identity[] values = {new ValuePair2(priority, bundleState)};
        // The same ScopedProperties instance is returned by every steps call.
        this.pipelineSteps = new ScopedProperties(values);
    }

    @Override
    public ScopedProperties steps() {
        return this.pipelineSteps;
    }

    @Override
    public StateRestorer createLoop() {
        ExhaustiveVariableAnalyzer2 exhaustiveVariableAnalyzer2 = new ExhaustiveVariableAnalyzer2(this, 0);
        // Both analyzers capture this provider. Instance 0 goes straight to PollEffects, and
        // instance 1 sits in the loop configuration next to the loop factory.
        LoopConfig loopConfig = new LoopConfig(new MobiusLoopFactory(this), new ExhaustiveVariableAnalyzer2(this, 1), new SharedLambdas(17), null);
        return new PollEffects(exhaustiveVariableAnalyzer2, loopConfig);
    }
}
