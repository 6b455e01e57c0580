/*
 * Hosts composable content in a view and links it to a Mobius loop. A MutableStateFlow that starts
 * as ContentLoading is collected in renderContent. The collected state goes to the frame content,
 * and host and sink are provided as composition locals. connect keeps a delegate to the loop's
 * consumer in insets so UI events can reach the loop, and stop drops that delegate again.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class ComposeFrameView extends ComposeBaseView {
    public EpisodeDetails2 episodeDetails;
    public final SelectionState2 effects;
    public final ImageLoader host;
    public final InsetsManager sink;
    public final PollEffects stateFlow;
    public final HostActivity activityHost;
    public final MutableStateFlow imageLoader;
    public Object insets;

    public ComposeFrameView(Context context, ImageLoader imageLoader, InsetsManager insetsManager, PollEffects pollEffects, SelectionState2 selectionState2) {
        super(selectionState2, context);
        this.host = imageLoader;
        this.sink = insetsManager;
        this.stateFlow = pollEffects;
        this.effects = selectionState2;
        // Set only when the context is a HostActivity and null otherwise, so any reader of
        // activityHost must handle null.
        this.activityHost = context instanceof HostActivity ? (HostActivity) context : null;
        this.imageLoader = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ContentLoading());
        // Holds CaseConstants.CASE_1 until connect stores the consumer delegate here.
        this.insets = CaseConstants.CASE_1;
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(1210899732);
        // Skips only when this view is unchanged and the composer allows skipping. With changed =
        // 0 and an unchanged instance, (2 | 0) & 3 = 2, so the group is skipped. A changed
        // instance yields 4, whose low two bits are 0, which forces the body to run.
        if ((((composer.changedInstance(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the flow as snapshot State makes the frame content recompose whenever a new
            // value is emitted.
            State frame = SnapshotStateKt.collectAsState(this.imageLoader, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalProviders.store.provides(host), ThemeUtils.LocalShimmer.provides(sink)}, ComposableLambdas.rememberMemoized(937640020, new FrameContentLambda(frame, this, 1), composer), composer, 56);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart lambda so Compose can rerun this method for just this scope with
            // the same changed flags.
            scopeUpdateScope.updateScope(new ContentLambda19(changed, 7, this));
        }
    }

    @Override
    public final Connection connect(Consumer consumer) {
        // Wraps consumer.accept so that later UI events are forwarded to the loop.
        this.insets = new FunctionDelegate(1, consumer, Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0, 6);
        return new StateConnection(13, this);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        // Clearing the delegate means no more events reach the loop once it has stopped.
        this.insets = null;
    }
}
