/*
 * Provides a page's logging interceptors and its screen state holder. The constructor derives an
 * identifier and metadata from the logging identifiers once and keeps them as a single pair in
 * interceptors. getState builds a new loop state and composable content around this object on
 * every call and hands both to the dispatchers factory.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeViewModel implements PageComponent {
    public TaggedHolder cancellable;
    public final PageLoaderFactory dispatchers;
    public final Dispatcher dispatcher;
    public final Resource navigator;
    public final ScopedProperties interceptors;

    public ComposeViewModel(PageLoaderFactory dispatchers, PageLoggingIdentifiers pageLoggingIdentifiers, Dispatcher dispatcher, ImpressionInterceptor sdkImpressionInterceptor, Resource navigator) {
        this.dispatchers = dispatchers;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        // Throws NullPointerException right away if pageLoggingIdentifiers is null, before either
        // helper runs.
        pageLoggingIdentifiers.getClass();
        PageIdentifier pageIdentifier = UiHelpers6.identifierOf(pageLoggingIdentifiers);
        PageMetadata pageMetadata = UiHelpers6.metadataOf(pageLoggingIdentifiers);
        Identity[] identities = {new ValuePair2(pageIdentifier, pageMetadata)};
        this.interceptors = new ScopedProperties(identities);
    }

    @Override
    public final ScopedProperties getInterceptors() {
        return this.interceptors;
    }

    @Override
    public final StateRestorer getState() {
        LoopState dispatcherFactory = new LoopState(new ForcedUpgradeLoop(this), ContentTypes.DEFAULT, ComponentDispatcher.TYPE_20, null);
        SwitchingComposable switchingComposable = new SwitchingComposable(10, this);
        // Wraps the content in a composable lambda under a fixed key.
        ComposableLambda content = new ComposableLambdaImpl(-792714917, true, switchingComposable);
        return this.dispatchers.create(dispatcherFactory, content);
    }
}
