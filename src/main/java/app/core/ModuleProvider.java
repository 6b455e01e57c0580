/*
 * r1a implementation that holds six injected services and a ScopedProperties bundle built once in
 * the constructor from an izd over Tuples3.a and a qa7 over two j47 values of
 * AuthenticationSelectionPage.INSTANCE. getBundle returns that same bundle on every call.
 */
package app.core;

public final class ModuleProvider implements r1a {
    public final SessionService first;
    public final ClientConfig second;
    public final kyb third;
    public final SetupFlowDependencies fourth;
    public final DispatchingHandler fifth;
    public final InsetsManager sixth;
    public final ScopedProperties bundle;

    public ModuleProvider(SessionService sessionService, ClientConfig clientConfig, kyb third, SetupFlowDependencies setupFlowDependencies, DispatchingHandler dispatchingHandler, InsetsManager insetsManager) {
        AuthenticationSelectionPage page = AuthenticationSelectionPage.INSTANCE;
        this.first = sessionService;
        this.second = clientConfig;
        this.third = third;
        this.fourth = setupFlowDependencies;
        this.fifth = dispatchingHandler;
        this.sixth = insetsManager;
        Tuples3 tuple = Tuples3.a;
        Identity[] states = new Identity[]{new izd(tuple), new qa7(j47.b(page), j47.h(page))};
        bundle = new ScopedProperties(states);
    }

    @Override
    public final ScopedProperties getBundle() {
        return this.bundle;
    }

    @Override
    public final StateRestorer createBinding() {

        // Each call builds a new PollEffects from a DispatchLambda6 over this and a fresh exc;
        // only the bundle is shared between calls.
        DispatchLambda6 success = new DispatchLambda6(14, this);
        exc effects = new exc(new yg0(this), ActionDispatcher4.A, ComponentDispatcher.TYPE_2, null);
        return new PollEffects(success, effects);
    }
}
