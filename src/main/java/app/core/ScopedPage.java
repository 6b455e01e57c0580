/*
 * Page origin that holds navigation collaborators and a scope built once from the given screen
 * state's priority and origin. createRestorer combines two PageCallback instances, of kinds 0 and
 * 1, with a ReceiverFactory over this page to build a PollEffects.
 */
package app.core;

public final class ScopedPage implements KeyOrigin {
    public final ModalNavigator nestedModal;
    public final Argument screenSaver;
    public final String callbackScreen;
    public final ScreenPosition factory;
    public final IndexIterator launcher;
    public final ScopedProperties scopes;

    public ScopedPage(ScreenState screenState, ModalNavigator nestedModal, Argument screenSaver, String callbackScreen, ScreenPosition factory, IndexIterator launcher) {
        this.nestedModal = nestedModal;
        this.screenSaver = screenSaver;
        this.callbackScreen = callbackScreen;
        this.factory = factory;
        this.launcher = launcher;
        // The screen state is read only during construction, so later changes to its priority or
        // origin do not show up in the scopes.
        PageIdentifier priority = screenState.getPriority();
        Origin origin = screenState.getOrigin();
        ValuePair2[] valuePair2Arr = {new ScopeEntry(priority, origin)};
        this.scopes = new ScopedProperties(valuePair2Arr);
    }

    @Override
    public final ScopedProperties getScopes() {
        return scopes;
    }

    @Override
    public final StateRestorer createRestorer() {
        PageCallback callback = new PageCallback(this, 0);
        PageReceiver receiver = new PageReceiver(new ReceiverFactory(this), new PageCallback(this, 1), ComponentDispatcher.DEFAULT_ALIGNMENT, null);
        return new PollEffects(callback, receiver);
    }
}
