/*
 * Shows a setup screen in a ComposeView and ties it to a Mobius loop. connect keeps a callback
 * around the loop's output and returns a StateConnection. start publishes a grid-shown event and
 * launches a coroutine, and stop cancels that coroutine. The view is built once in the
 * constructor, so getView returns the same instance across connects.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class ComposeViewComponent implements ConnectableFeature {
  @Override
  public final Object getView() {
    return this.composeView;
  }

  @Override
  public final Connection connect(Consumer output) {
    // Replaced on every connect, dropping the previous callback, so only the most recent output is
    // held.
    pendingSink = new NavigationCallback(output, 0);
    return new StateConnection(22, this);
  }

  @Override
  public final Bundle serialize() {
    // Returns null, so nothing is saved for restoring this component.
    return null;
  }

  @Override
  public final void start() {
    SetupFlowDependencies setupFlowDependencies = effects;
    GridShownEventBuilder gridShownEventBuilder = new GridShownEventBuilder();
    // The event carries the descriptor's config and the wall-clock time at start, and it is
    // published before the collector launches.
    gridShownEventBuilder.config = ((ServiceDescriptor2) setupFlowDependencies.descriptor).config;
    long currentTimeMillis = System.currentTimeMillis();
    gridShownEventBuilder.timestamp = currentTimeMillis;
    ((Resource) setupFlowDependencies.publisher).publish((GridShownEvent) gridShownEventBuilder.build());
    // The job is kept so stop can cancel it; it runs in the observer scope on the app dispatcher.
    job = CoroutineLaunchers.launch(scope, coroutineContext, 0, new StateCollector(this, null), 2);
  }

  @Override
  public final void stop() {
    kotlinx.coroutines.Job current = job;
    // The job is null when start has not run, so calling stop before start does nothing.
    if (current != null) {
      current.cancel(null);
    }
  }
  
  public ComposeViewComponent(Context context, ImageLoader imageLoader, InsetsManager releaseService, LifecycleJobObserver observer, EventHub eventHub, SetupFlowDependencies setupFlowDependencies, CommandHandler commandHandler) {
    IoContext ioContext = IoDispatchers.instance;
    AppDispatcher appDispatcher = AppDispatchers.instance;
    this.repository = imageLoader;
    this.navigator = releaseService;
    this.scope = observer;
    this.events = eventHub;
    this.effects = setupFlowDependencies;
    this.tracker = commandHandler;
    this.coroutineContext = appDispatcher;
    // The initial state is idle, with four empty strings, a null value and false.
    this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SetupViewState(IdleState2.INSTANCE, "", "", "", "", null, false));
    ComposeView composeView = new ComposeView(context, null, 0, 6, null);
    ScreenContent content = new ScreenContent(this, 2);
    int stringRes = -672486074;
    boolean stringResId = true;
    // Wraps ScreenContent as the composable body, and the integer and boolean are passed to
    // ComposableLambdaImpl as they stand.
    ComposableLambda composableImpl = new ComposableLambdaImpl(stringRes, stringResId, content);
    composeView.setContent(composableImpl);
    this.composeView = composeView;
  }
  
  public final ImageLoader repository;
  
  public final InsetsManager navigator;
  
  public final LifecycleJobObserver scope;
  
  public final EventHub events;
  
  public final SetupFlowDependencies effects;
  
  public final CommandHandler tracker;
  
  public final JobContext coroutineContext;
  
  public final kotlinx.coroutines.flow.MutableStateFlow state;
  
  public final ComposeView composeView;
  
  public kotlinx.coroutines.Job job;
  
  public NavigationCallback pendingSink;
}
