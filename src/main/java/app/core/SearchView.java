/*
 * A Compose-backed view that keeps its current ListWrapper in an n6a holder obtained from zv6.S
 * and renders through SearchViewContent inside Content. Callers replace the list with updateState
 * and store a callback with setOnEvent. The static readState lets code outside the class read the
 * private state.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import android.content.Context;
import app.core.n6a;
import app.core.pq7;
import app.core.rhb;
import app.core.xl4;
import app.core.yv8;
import app.core.zv6;

public final class SearchView extends BaseComposeView {
    public final InsetsManager insetsManager;
    public Function1 onEvent;
    public final n6a stateHolder;

    public SearchView(Context context, InsetsManager insetsManager) {
        super(context);
        this.insetsManager = insetsManager;
        // The holder starts with a ListWrapper built around xl4.a, so state exists before the
        // first call to updateState.
        this.stateHolder = zv6.S(new ListWrapper(xl4.a));
    }

    private final ListWrapper getState() {
        return (ListWrapper) this.stateHolder.getValue();
    }

    public static final ListWrapper readState(SearchView searchView) {
        return searchView.getState();
    }

    private final void setState(ListWrapper listWrapper) {
        this.stateHolder.setValue(listWrapper);
    }

    @Override
    public void Content(int i, Composer composer) {
        composer.startRestartGroup(-312220623);
        // Draws when the combined flags' low bits differ from 2 or composer.getSkipping() is false;
        // otherwise composer.skipToGroupEnd() skips drawing.
        if ((((composer.changedInstance(this) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
            pq7.c(ThemeUtils.LocalShimmer.a(this.insetsManager), yv8.J(-237451023, new SearchViewContent(this, 1, (byte) 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs a restart. Otherwise, the
        // scope gets a SearchViewContent holding this view and the same flags, so Compose can run
        // Content again.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchViewContent(this, i));
        }
    }

    public final InsetsManager getInsetsManager() {
        return this.insetsManager;
    }

    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final void updateState(ListWrapper listWrapper) {
        setState(listWrapper);
    }

    public final void setOnEvent(Function1 function1) {
        this.onEvent = function1;
    }
}
