/*
 * Compose view that draws its content only while a visibility pair allows it. The constructor
 * seeds a MutableStateFlow with IntBoolPair(visibility, false) and exposes a read-only StateFlow
 * over it. b collects that flow as Compose state, so a new pair emitted to visibilitySource
 * recomposes the view. When the pair's number is 1 or its flag is set, nothing is drawn. Otherwise
 * host is provided through ThemeUtils.LocalShimmer around memoized content built from the
 * collected state.
 */
package app.core;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class ComposeLifecycleHost extends AbstractComposeView {
    public static final int DEFAULT_INDEX = 0;

    public final InsetsManager host;
    public final kotlinx.coroutines.flow.StateFlow visibility;
    /**
     * Writable source; visibility is its read-only view.
     */
    public final MutableStateFlow visibilitySource;

    public ComposeLifecycleHost(MainActivity mainActivity, InsetsManager host, int visibility) {
        super(mainActivity);
        this.host = host;
        MutableStateFlow source = StateFlowKt.MutableStateFlow(new IntBoolPair(visibility, false));
        this.visibilitySource = source;
        this.visibility = kotlinx.coroutines.flow.FlowKt.asStateFlow(source);
    }

    @Override
    public final void b(int stabilityFlags, Composer composer) {
        composer.startRestartGroup(2134339035);
        // Example: with flags 0, an unchanged instance gives (2 | 0) & 3 = 2, so a skipping
        // composer skips. A changed instance gives 4 & 3 = 0 and composes.
        if ((((composer.changedInstance(this) ? 4 : 2) | stabilityFlags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State collected = SnapshotStateKt.collectAsState(visibility, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            IntBoolPair intBoolPair = (IntBoolPair) collected.getValue();
            if (intBoolPair.number == 1 || intBoolPair.flag) {
                // endRestartGroup must still be called before this early return so that it
                // balances startRestartGroup.
                androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new RefreshLambda(this, stabilityFlags, 0));
                }
                return;
            } else {
                UiHelpers9.slotContent(ThemeUtils.LocalShimmer.provide(this.host), ComposableLambdas.rememberMemoized(136646939, new EpisodeStateCallback(collected, 6), composer), composer, 56);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope2 = composer.endRestartGroup();
        if (recomposeScope2 != null) {
            recomposeScope2.updateScope(new RefreshLambda(this, stabilityFlags, 1));
        }
    }

    public final ObservableFlow getVisibilityState() {
        return visibility;
    }
}
