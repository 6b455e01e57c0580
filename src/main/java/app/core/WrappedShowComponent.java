/*
 * Page component built around a WrappedShow. The constructor stores its collaborators and builds
 * scoped properties from the icon's page id and page scope. render builds the content callbacks
 * and composable content through UiUtils4.createSharedFlow, then publishes a shown event before
 * returning the built result.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.spotify.s4p.identity.models.WrappedShow;

public final class WrappedShowComponent implements PageComponent {
    public final SessionSource sessionSource;
    public final WrappedShow show;
    public final MixedHandler2 dispatcher;
    public final EventSink eventSink;
    public final ScopedProperties actions;
    public final WrappedPrimaryService router;

    public WrappedShowComponent(SessionSource sessionSource, WrappedPrimaryService wrappedPrimaryService, WrappedShow wrappedShow, MixedHandler2 mixedHandler2, EventSink insetsManager, Icon2 icon2) {
        this.sessionSource = sessionSource;
        this.router = wrappedPrimaryService;
        this.show = wrappedShow;
        this.dispatcher = mixedHandler2;
        this.eventSink = insetsManager;
        PageIdentifier N = icon2.getPageId();
        // The scoped properties hold one entry, pairing the icon's page id with its page scope.
        this.actions = new ScopedProperties(new ScopedEntry[]{new ValuePair2(N, icon2.getPageScope())});
    }

    @Override // app.core.PageComponent
    public final ScopedProperties getScopedProperties() {
        return this.actions;
    }

    @Override // app.core.PageComponent
    public final StateRestorer render() {
        ContentCallbacks callbacks = new ContentCallbacks(new WrappedShowCallback(this), new ActionLambda4(16, this), new DefaultHandler(), null);
        PollEffects createSharedFlow = UiUtils4.createSharedFlow(this.sessionSource, callbacks, new ComposableLambdaImpl(-1972566941, true, new SwitchingComposable(23, this)));
        MixedHandler2 dispatcher = this.dispatcher;
        // The dispatcher's source must be a ShowContext and its publisher an EventPublisher;
        // otherwise these casts throw ClassCastException.
        ShowContext context = (ShowContext) dispatcher.source;
        EventBuilder builder = new GridShownEventBuilder();
        builder.subject = context.id;
        builder.kind = EventKinds.SHOWN;
        // Each call to render publishes one SHOWN event, stamped with the current wall-clock time
        // and the show context's id.
        builder.timestamp = System.currentTimeMillis();
        GridShownEvent event = (GridShownEvent) builder.build();
        ((EventPublisher) dispatcher.publisher).publish(event);
        return createSharedFlow;
    }
}
