/*
 * A page component that builds its page through repository from a LoopState and a composable
 * lambda. It exposes scoped properties made from the Icon2's page identifier and metadata, and
 * sends share requests through sourceB. sourceA, sourceB, context, transform and flow are mutable
 * fields assigned from outside. While sourceB is null, sendShareMessage sends nothing.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class SessionSource implements PageComponent {
    public final PageFactory repository;
    public final ShareTarget config;
    public final boolean enabled;
    public final ClipUploadRepository scope;
    public final ActionDispatcher dispatcher;
    public final SetupFlowDependencies logger;
    public final ScopedProperties pipeline;
    public Function1 flow;
    public final EventDispatcher2 sendAction;
    public final EventDispatcher2 closeAction;
    public Context context;
    public CommandHandler transform;
    public DispatchTask2 sourceA;
    public DispatchTask2 sourceB;

    public SessionSource(PageFactory repository, ShareTarget config, boolean isDebug, ClipUploadRepository scope,
            ActionDispatcher dispatcher, SetupFlowDependencies logger, Icon2 info) {
        this.repository = repository;
        this.config = config;
        this.enabled = isDebug;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.logger = logger;
        PageIdentifier identifier = info.pageIdentifier();
        PageMetadata metadata = info.pageMetadata();
        // The scoped properties hold a single ValuePair2 of this page's identifier and metadata,
        // captured once at construction.
        Identity[] podcastTitle = new Identity[] {
                new ValuePair2(identifier, metadata)
        };
        this.pipeline = new ScopedProperties(podcastTitle);
        this.flow = ScreenRouteLambda.COMMENTS_RESTORE;
        // sendAction and closeAction are two EventDispatcher2 instances over this component that
        // differ only in their index, 1 and 0.
        this.sendAction = new EventDispatcher2(this, 1);
        this.closeAction = new EventDispatcher2(this, 0);
    }

    @Override
    public final ScopedProperties scopedProperties() {
        return this.pipeline;
    }

    @Override
    public final StateRestorer build() {
        return this.repository.create(new LoopState(new ClipsOptionsPageLambda(this), new ClipsSetup(this, 0), FeedState.KIND_4, ScreenRouteLambda.CLIPS_OPTIONS), new ComposableLambdaImpl(266734637, true, new SwitchingComposable(5, this)));
    }

    public final void sendShareMessage(ClipsEvent clipEvent) {
        // For an ImageShareTarget, the request wraps a LinkEvent holding the id as a string, the
        // image URI and the dimensions, with true and an empty string as the last arguments.
        // Otherwise it wraps a MessageEvent with false and the share URL.
        if (this.config instanceof ImageShareTarget) {
            DispatchTask2 target = this.sourceB;
            if (target != null) {
                target.execute(new UploadRequest2(
                        new LinkEvent(String.valueOf(clipEvent.id), clipEvent.imageUri, clipEvent.width, clipEvent.height), clipEvent.title,
                        clipEvent.subtitle, true, ""));
                return;
            }
            return;
        }
        DispatchTask2 target2 = this.sourceB;
        if (target2 != null) {
            target2.execute(new UploadRequest2(new MessageEvent(clipEvent.message), clipEvent.title,
                    clipEvent.subtitle, false, clipEvent.shareUrl));
        }
    }
}
