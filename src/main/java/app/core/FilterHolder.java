/*
 * Hosts a Compose screen behind the ConnectableFeature shape. The constructor builds a ComposeView
 * whose content lambda receives this holder, and keeps a state flow seeded with an all-false
 * ListState. connect saves a wrapper around the given consumer and returns a StateConnection over
 * this holder. start publishes a grid-shown analytics event, serialize returns null and stop does
 * nothing.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import app.core.bc7;
import app.core.xl4;
import app.core.z9d;

public final class FilterHolder implements ConnectableFeature {
    public final AnalyticsHostActivity adapter;
    public final bc7 bodyFactory;
    /**
     * Null until connect runs. Each connect replaces it with a new wrapper around the latest
     * consumer.
     */
    public Function1 consumerHolder;
    public final MixedHandler2 eventSink;
    public final ComposeView composeView;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final InsetsManager viewModel;

    public FilterHolder(Context context, AnalyticsHostActivity analyticsHostActivity, bc7 bodyFactory, InsetsManager insetsManager, MixedHandler2 mixedHandler2) {
        this.adapter = analyticsHostActivity;
        this.bodyFactory = bodyFactory;
        this.viewModel = insetsManager;
        this.eventSink = mixedHandler2;
        // Starts with all five flags false and xl4.a as the list value, before any connection
        // exists.
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ListState(false, false, false, false, false, xl4.a));
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // The content lambda receives this holder while composeView is still unassigned. The field
        // is set only after setContent returns.
        composeView.setContent(new ComposableLambdaImpl(2013638277, true, new ScreenContentLambda6(27, this)));
        this.composeView = composeView;
    }

    @Override
    public final Object getView() {
        return this.composeView;
    }

    @Override
    public final Connection connect(Consumer consumer) {
        this.consumerHolder = new z9d(consumer, 19);
        return new StateConnection(4, this);
    }

    @Override
    public final Bundle serialize() {
        return null;
    }

    @Override
    public final void start() {
        MixedHandler2 eventSink = this.eventSink;
        PageContext pageContext = (PageContext) eventSink.pageContext;
        EventBuilder eventBuilder = new GridShownEventBuilder();
        eventBuilder.contextId = pageContext.id;
        // The timestamp is read on each start, so every call publishes a new event.
        eventBuilder.timestamp = System.currentTimeMillis();
        GridShownEvent gridShownEvent = (GridShownEvent) eventBuilder.build();
        ((EventPublisher) eventSink.publisher).publish(gridShownEvent);
    }

    @Override
    public final void stop() {
    }
}
