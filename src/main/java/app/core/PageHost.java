/*
 * Builds and hosts one navigation page. The constructor resolves the PageKey's target to a
 * registration and builds a PageRuntime from it, restoring from the "runtime" bundle when one is
 * saved. It starts that runtime once, then creates a PageRenderer over the given FrameLayout,
 * restoring from the "ui" bundle. saveState writes runtime, instrumentation and UI state back
 * under the same keys into a new PageKey. destroy tears down the renderer first and the runtime
 * last.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PageHost implements NavigationScreen {
    public final Navigator2 activity;
    public final PageKey pageKey;
    public final String pageId;
    public final PageRuntime runtime;
    public final PageRenderer ui;
    public final SharedEventFlow insets;

    public PageHost(Navigator2 activity, TargetRegistry navigator, FrameLayout layout, PageKey pageKey, String pageId, boolean restoring) {
        this.activity = activity;
        this.pageKey = pageKey;
        this.pageId = pageId;
        NavTarget target = pageKey.target;
        PageRegistration registration = navigator.resolve(target);
        // A target the registry cannot resolve throws IllegalStateException, with the target in
        // the message.
        if (registration == null) {
            String message = ("unknown target: " + target).toString();
            throw new IllegalStateException(message);
        }
        Bundle bundle = null;
        Bundle savedState = pageKey.savedState;
        // On a first open savedState is null, so the runtime gets no restored state.
        Bundle runtimeState = savedState != null ? savedState.getBundle("runtime") : null;
        Unit unit = Unit.INSTANCE;
        Converter2 converter = activity.converter;
        RuntimeFactory runtimeFactory = (RuntimeFactory) registration.factory;
        Parcelable extraParcelable = (Parcelable) registration.arguments;
        this.runtime = new PageRuntime(converter, runtimeFactory, extraParcelable, runtimeState, unit);
        // This runs only on a fresh open. compareAndSet with null as the expected value writes the
        // initial state only when no pending state is already present, so an existing one is kept.
        if (!restoring) {
            InitialPageState initialState = this.runtime.getController().initialState();
            PendingStateFlow flow = activity.pendingState;
            flow.compareAndSet(null, initialState);
        }
        // A runtime already marked destroyed by destroy is rejected here, after construction.
        if (this.runtime.destroyed) {
            throw new IllegalStateException("Can't restart a page runtime after it has been destroyed");
        }
        // The flag is cleared before dispatch, so RESTARTED is sent once per restart.
        if (this.runtime.needsRestart) {
            this.runtime.needsRestart = false;
            this.runtime.instrumentation().dispatch(RuntimeSignal.RESTARTED);
        }
        // The started flag makes the move to RESUMED and the state observer registration happen
        // only once per runtime, and destroy resets it.
        if (!this.runtime.started) {
            this.runtime.lifecycle.registry.moveTo(LifecycleStage.RESUMED);
            this.runtime.dataSource.current().getState().observe(this.runtime, new CaseObserver(3, this.runtime));
            this.runtime.started = true;
        }
        this.runtime.callbacks.registry.add(new LifecycleBridge2(2, this));
        Context context = layout.getContext();
        // The fallback is the null local, so with no saved state the renderer gets a null UI
        // bundle.
        Bundle uiState = savedState != null ? savedState.getBundle("ui") : bundle;
        Observable observable = Observable.just(Boolean.TRUE);
        PlaybackTask config = activity.renderConfig;
        this.ui = new PageRenderer(this.runtime, config, observable, context, layout, uiState);
        this.insets = ComposableLambdas.createSharedFlowDefaults(0, 0, 0, 7);
    }

    @Override
    public final View getView() {
        View view = (View) this.ui.viewLazy.getValue();
        // A new CaseObserver is attached to the data-source state on every call, with the runtime
        // passed as the first argument to observe.
        CaseObserver listener = new CaseObserver(2, this);
        PageRuntime runtime = this.runtime;
        runtime.dataSource.current().getState().observe(runtime, listener);
        return view;
    }

    @Override
    public final PageInfo getPageState() {
        PageKey pageKey = this.pageKey;
        // The descriptor combines the target's uri and type with this host's pageId.
        return new PageDescriptor(pageKey.target.uri(), pageKey.target.type(), this.pageId);
    }

    @Override
    public final Object saveState() {
        NavTarget target = this.pageKey.target;
        Bundle state = new Bundle();
        // Three entries go under the "runtime" key: page-id (taken from the runtime, not
        // this.pageId), datasource-state and instrumentation-state. The constructor reads the
        // "runtime" bundle back when it restores.
        Pair[] pairs = new Pair[3];
        PageRuntime runtime = this.runtime;
        pairs[0] = new Pair("page-id", runtime.pageId);
        Bundle datasourceState = runtime.dataSource.current().serialize();
        pairs[1] = new Pair("datasource-state", datasourceState);
        InstrumentationState flags = runtime.instrumentation();
        Boolean waiting = flags.waitingForFirstFrame;
        Pair waitingPair = new Pair("waitingForFirstFrame", waiting);
        Boolean started = flags.started;
        Pair startedPair = new Pair("started", started);
        Boolean finished = flags.finished;
        Pair finishedPair = new Pair("finished", finished);
        Boolean dataLoadEventsAllowed = flags.dataLoadEventsAllowed;
        // The four instrumentation flags are stored as Booleans in a nested bundle.
        Bundle instrumentationState = SharedHelpers.toBundle(waitingPair, startedPair, finishedPair, new Pair("dataLoadEventsAllowed", dataLoadEventsAllowed));
        pairs[2] = new Pair("instrumentation-state", instrumentationState);
        state.putBundle("runtime", SharedHelpers.toBundle(pairs));
        PageRenderer ui = this.ui;
        Bundle uiState = new Bundle();
        Bundle contentState = ui.binder.binding.saveState();
        // The content renderer may have nothing to save, and then the "contentrenderer" key is
        // left out.
        if (contentState != null) {
            uiState.putBundle("contentrenderer", contentState);
        }
        ui.viewState.saveInto(uiState);
        state.putBundle("ui", uiState);
        // The returned key keeps the same target, so passing it back to the constructor restores
        // from the "runtime" and "ui" bundles written here.
        return new PageKey(target, state);
    }

    @Override
    public final void destroy() {
        PageRenderer ui = this.ui;
        // During an Android configuration change the TeardownEvent is skipped; the rest of the
        // teardown still runs.
        boolean changingConfigurations = ((Navigator2) ((ProviderLambda) ui.owner.provider).target).hostActivity.isChangingConfigurations();
        PageRuntime runtime = ui.runtime;
        if (!changingConfigurations) {
            runtime.instrumentation().dispatch(new TeardownEvent(false));
        }
        ActivityResultBinder binder = ui.binder;
        // Both launchers are released and pending disposables cleared before the binding is
        // stopped.
        binder.firstLauncher.release();
        binder.secondLauncher.release();
        ((CompositeDisposable) binder.pendingQueue.disposables).clear();
        LoadState stopped = LoadState.STOPPED;
        RendererBinding binding = binder.binding;
        binding.loadState.update(stopped);
        LifecycleStage destroyed = LifecycleStage.DESTROYED;
        LifecycleTracker lifecycleRegistry = binding.lifecycle;
        // The binding's lifecycle reaches DESTROYED before its observer is unregistered and its
        // host reference dropped.
        lifecycleRegistry.moveTo(destroyed);
        lifecycleRegistry.unregister(binding.observer);
        binding.host = null;
        InstrumentationState flags = runtime.instrumentation();
        PageSignal event = PageSignal.STOPPED;
        flags.dispatch(event);
        ui.lifecycle.moveTo(destroyed);
        ListenerHolder holder = ui.listeners;
        HolderListener listener = holder.listener;
        // One listener is registered in two places and has to be removed from both.
        holder.primary.remove(listener);
        holder.secondary.remove(listener);
        ui.disposable.dispose();
        PageRuntime runtimeRef = this.runtime;
        // Marking the runtime destroyed makes the constructor's check refuse to restart it.
        runtimeRef.destroyed = true;
        boolean wasStarted = runtimeRef.started;
        RuntimeLifecycle scope = runtimeRef.lifecycle;
        // A started runtime steps down through CREATED before DESTROYED, and started is reset so
        // later code sees it stopped.
        if (wasStarted) {
            scope.registry.moveTo(LifecycleStage.CREATED);
            runtimeRef.started = false;
        }
        scope.registry.moveTo(destroyed);
        runtimeRef.instrumentation().dispatch(RuntimeSignal.DESTROYED);
    }

    @Override
    public final Renderable getInsets() {
        return this.insets;
    }
}
