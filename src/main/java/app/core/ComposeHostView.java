/*
 * Android view that hosts Compose content and provides its InsetsManager owner to that content
 * through LocalShimmer. UI state is a HostViewState held in an n6a holder from zv6.S and starts as
 * HostViewState(false). setUiState writes it and the static stateOf reads it. b is the restartable
 * composable body: it skips when nothing changed, otherwise composes a StayInTheKnowContent
 * lambda, and registers itself to run again on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.view.View;

import app.core.j1;
import app.core.n6a;
import app.core.pq7;
import app.core.rhb;
import app.core.yv8;
import app.core.zv6;

// Compose host view whose content is composed with its InsetsManager provided.
public final class ComposeHostView extends j1 {
    public final n6a stateHolder;
    /**
     * Set to this in the constructor and returned by getView.
     */
    public final ComposeHostView self;
    public ActionLambda4 composeView;
    public final InsetsManager owner;

    public ComposeHostView(Context context, InsetsManager manager) {
        super(context);
        owner = manager;
        self = this;
        stateHolder = zv6.S(new HostViewState(false));
        setViewCompositionStrategy(EmptyMessage.COMPOSITION_STRATEGY);
    }

    private HostViewState getState() {
        return (HostViewState) stateHolder.getValue();
    }

    public static final HostViewState stateOf(ComposeHostView view) {
        return view.getState();
    }

    private void setState(HostViewState state) {
        stateHolder.setValue(state);
    }

    @Override
    public final void b(int changed, Composer composer) {
        composer.startRestartGroup(-1666710628);
        // When the low two bits equal 2 and composer.getSkipping() holds, the body is skipped. Otherwise
        // owner is provided through LocalShimmer around the content.
        if ((((composer.changedInstance(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            pq7.c(ThemeUtils.LocalShimmer.a(owner),
                    yv8.J(-819628324, new StayInTheKnowContent(this, 1, (byte) 0), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when no restart is needed; otherwise the scope gets a lambda
        // that calls b again with the same changed flags.
        if (scope != null) {
            scope.updateScope(new StayInTheKnowContent(this, changed));
        }
    }

    public View getView() {
        return self;
    }

    public final void setUiState(HostViewState uiState) {
        setState(uiState);
    }
}
