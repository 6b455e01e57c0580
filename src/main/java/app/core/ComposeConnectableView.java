/*
 * Connects a Mobius loop to a Compose screen: connect stores the consumer and returns an
 * EffectConnection bound to this view, start dispatches a lazily built ViewModelState to the
 * selection state, and renderContent draws from stateValue. stateValue starts at the default
 * instance, for which nothing is drawn; a UiStateLoaded value is rendered into the shimmer slot
 * created from the navigator, and any other value throws. stop does nothing.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeConnectableView extends ComposeBaseView {
    public Consumer consumer;
    public final SelectionState2 selectionState;
    public final InsetsManager navigator;
    public final MixedHandler2 presenter;
    public final Logger2 stateHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow stateValue;
    public final Lazy state;

    public ComposeConnectableView(SelectionState2 selectionState2, Context context, InsetsManager insetsManager, MixedHandler2 mixedHandler2, Logger2 logger2) {
        super(selectionState2, context);
        this.selectionState = selectionState2;
        this.navigator = insetsManager;
        this.presenter = mixedHandler2;
        this.stateHolder = logger2;
        this.stateValue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(DefaultInstanceHolder2.INSTANCE);
        StateInit stateInit = new StateInit(10, this);
        // Built once by StateInit on first access, so repeated start calls dispatch the same
        // ViewModelState instance.
        this.state = LazyKt.lazy(stateInit);
    }

    @Override
    public final void renderContent(int i, Composer composer) {
        composer.startGroup(-188841277);
        // skip rendering when this view is unchanged and the composer allows skipping
        if ((((composer.changed(this) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final State rememberCollected = SnapshotStateKt.collectAsState(this.stateValue, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Marker26 marker26 = (Marker26) rememberCollected.getValue();
            if (!Intrinsics.areEqual(marker26, DefaultInstanceHolder2.INSTANCE)) {
                if (marker26 instanceof UiStateLoaded) {
                    UiHelpers9.slotContent(ThemeUtils.LocalShimmer.createSlot(this.navigator), ComposableLambdas.rememberMemoized(-175815294, new PageContentLambda2(4, this, rememberCollected), composer), composer, 56);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        UpdateScope scope = composer.endGroup();
        if (scope != null) {
            // The lambda attached to the scope captures i and this view, so both are available
            // when the scope is invoked again.
            scope.listener = new ScreenContentLambda6(i, 8, this);
        }
    }

    @Override
    public final Connection connect(Consumer consumer) {
        // consumer stays null until connect runs.
        this.consumer = consumer;
        return new EffectConnection(25, this);
    }

    @Override
    public final void start() {
        ViewModelState viewModelState = (ViewModelState) this.state.getValue();
        this.selectionState.dispatch(viewModelState);
    }

    @Override
    public final void stop() {
    }
}
