/*
 * Wires a ComposeView to the state flows that feed it. The constructor seeds valueState with an
 * empty pair, registers a selection callback on boundsProvider and starts stateFlow at
 * InitialState. It then builds stateStream by combining stateFlow, the player controller's state
 * flow and a flow built from TimeoutLambda through ChangeMapper, and shares the result in
 * lifecycleScope. connect returns a StateConnection tied to this component, start does nothing,
 * stop switches the player off when there is one, and serialize returns no bundle.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class SliderComponent implements ConnectableFeature {
    public final ImageLoader repo;
    public final InsetsManager dispatcher;
    public final CommandHandler logger;
    public final EffectsHolder effects;
    public final LifecycleJobObserver store;
    public final DebugSettings router;
    public final MutableStateFlow valueState;
    public final MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.StateFlow stateStream;
    public final EventHandler3 renderer;
    public final ComposeView view;

    public SliderComponent(SelectionState2 boundsProvider, Context rawContext, ImageLoader repository, InsetsManager dispatcher, CommandHandler logger, EffectsHolder effects, LifecycleJobObserver lifecycleScope, DebugSettings playbackEventStream) {
        this.repo = repository;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.effects = effects;
        this.store = lifecycleScope;
        this.router = playbackEventStream;
        this.valueState = StateFlowing.MutableStateFlow(new Pair(null, null));
        boundsProvider.observe(new SelectionCallback(this, 1));
        InitialState initialState = InitialState.INSTANCE;
        this.stateFlow = StateFlowing.MutableStateFlow(initialState);
        MutableStateFlow controllerState = effects.controller.stateFlow;
        // TimeoutLambda gets this component and a 1000 ms duration. The channel flow built from it
        // runs on the IO dispatcher and is shared in lifecycleScope with 0.0F as its value until
        // its first emission.
        long timeout = kotlin.time.DurationKt.toDuration(1000, DurationUnit.MILLISECONDS);
        TimeoutLambda timeoutLambda = new TimeoutLambda(this, timeout, null);
        ChannelFlow channelFlow = new ChannelFlow(timeoutLambda, EmptyContext.INSTANCE, -2, 1);
        FlowOperator flowOperator = new FlowOperator(3, null, 4);
        OperatorFlow operatorFlow = new OperatorFlow(channelFlow, flowOperator);
        DispatcherHolder dispatcherHolder = DispatcherLoader.INSTANCE;
        kotlinx.coroutines.flow.StateFlow playbackFlowStateWithValue = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(operatorFlow, IoDispatchers.IO), lifecycleScope, TimingConstants.createTimeout(2), 0.0F);
        ChangeMapper changeMapper = new ChangeMapper(4, null);
        // The order of the three sources is the order ChangeMapper receives their latest values
        // in.
        Flow[] sources = {this.stateFlow, controllerState, playbackFlowStateWithValue};
        CombinedFlow combinedFlow = new CombinedFlow(sources, changeMapper);
        FlowOperator flowOperator2 = new FlowOperator(3, null, 5);
        // The combined stream is mapped on the default dispatcher and starts as the same
        // InitialState instance that seeds stateFlow.
        this.stateStream = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(new OperatorFlow(combinedFlow, flowOperator2), DispatcherDefaults.DEFAULT), lifecycleScope, TimingConstants.createTimeout(2), initialState);
        this.renderer = new EventHandler3(18, this);
        ComposeView composeView = new ComposeView(rawContext, null, 0, 6, null);
        ContentLambda contentLambda = new ContentLambda(this, 2);
        // Content is set once at construction, so getView always returns this same view.
        composeView.setContent(new ComposableLambdaImpl(1070389710, true, contentLambda));
        this.view = composeView;
    }

    @Override
    public Object getView() {
        return this.view;
    }

    @Override
    public Connection connect(Consumer output) {
        return new StateConnection(0, this);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        PlayerController2 playerController2 = this.effects.controller;
        ToggleListener toggleListener = playerController2.player;
        // Without a player, stop has no effect; otherwise the player is disabled before the
        // controller's playback state is set to false.
        if (toggleListener != null) {
            toggleListener.setEnabled(false);
            playerController2.updatePlaybackState(false);
        }
    }

    @Override
    public Bundle serialize() {
        return null;
    }
}
