/*
 * Runs a Mobius loop that moves one named initialization through requested, waiting and active
 * states, and exposes the loop's state as a shared, replayed stream. The constructor wires the
 * effect handlers and starts the loop from an initial model. It then gives each peer loop a
 * completable that runs this loop's init action, waits for the ready signal, and runs its dispose
 * action. update is the pure transition function, isIdle inspects the peers' current models, and
 * subscribe attaches callbacks to the shared state stream.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Next;
import com.spotify.mobius.rx3.RxMobius;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class InitializationLoop implements ScopeWrapper {
    public final String initName;
    public final MobiusLoop loop;
    public final String name;
    public final PollEffects config;
    public final Observable stateStream;
    public final AnalyticsLogger scheduler;
    public final SessionStore dispatcher;
    public final MiscHelper viewState;
    public final BehaviorSubject readySubject;
    public final Completable initAction;
    public final Completable disposeAction;
    public final CopyOnWriteArrayList pendingInits;
    public final Completable readyCompletable;
    public final ArrayList peers;
    public final ObservableTransformer effectTransformer;

    public InitializationLoop(String name, Flow scope, PollEffects config, Set peerTypes, TimeUnit idleTimeout, LoopComponents components, AnalyticsLogger scheduler) {
        this.name = name;
        this.config = config;
        this.scheduler = scheduler;
        this.initName = name.concat("_Initialization");
        this.viewState = components.viewState;
        this.dispatcher = components.dispatcher;
        // Each effect class maps to its own handler; the four LoopEffectHandler instances differ
        // only in the index passed with this, and ReportEffect goes to an IndexedCallback instead.
        RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.subtypeEffectHandler();
        builder.e(InitializeEffect.class, new LoopEffectHandler(this, 0));
        builder.e(WaitEffect.class, new LoopEffectHandler(this, 2));
        builder.e(StartEffect.class, new LoopEffectHandler(this, 3));
        builder.c(ReportEffect.class, new IndexedCallback(22, this));
        builder.e(ReleaseEffect.class, new LoopEffectHandler(this, 1));
        this.effectTransformer = builder.build();
        this.loop = RxMobius.loop(new LoopUpdate(this), this.effectTransformer).b(new LoopInit()).e(LoopSettings.shared).a(new LoopMonitor(this)).startFrom(new LoopModel(InitialState.instance, null, null, false));
        // replay(1) hands the latest distinct state to late subscribers. refCount keeps the
        // upstream connected while at least one subscriber exists, and for 5 idleTimeout units
        // after the last one leaves, timed on config.scheduler.
        this.stateStream = new StateObservable(this, scope).distinctUntilChanged().replay(1).refCount(1, 5L, idleTimeout, (Scheduler) config.scheduler);
        this.readySubject = BehaviorSubject.createDefault(Boolean.TRUE);
        this.initAction = Completable.fromAction(new LoopAction(this, 1));
        this.disposeAction = Completable.fromAction(new LoopAction(this, 0));
        // Completes on the first TRUE from readySubject; because the subject starts at TRUE, it
        // completes at once unless the value was set to FALSE first.
        this.readyCompletable = this.readySubject.filter(Predicates.isTrue).take(1L).ignoreElements();
        this.pendingInits = new CopyOnWriteArrayList<>();
        // Keeps only the entries of peerTypes that are InitializationLoop instances; anything else
        // in the set is dropped.
        Iterable iterable = (Iterable) peerTypes;
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Class<InitializationLoop> loopClass = InitializationLoop.class;
            Object candidate = iterator.next();
            if (loopClass.isInstance(candidate)) {
                list.add(candidate);
            }
        }
        this.peers = list;
        for (InitializationLoop peer : (ArrayList<InitializationLoop>) this.peers) {
            // Each peer gets a fresh chain: this loop's init action, then a wait for ready, then
            // this loop's dispose action.
            Completable completable = this.initAction.andThen(this.readyCompletable).andThen(this.disposeAction);
            peer.pendingInits.add(completable);
        }
        this.loop.b(new LoopConsumer(0, this));
    }

    /**
     * Stores task.current() into task.target() before running the task through a TaskRunner; the
     * run is timed with System.nanoTime, and Done.instance is returned in every case.
     */
    public static final Done runTimed(InitializationLoop initializationLoop, StartupTask task) {
        task.target().value = task.current();
        TaskRunner runner = new TaskRunner(26, task);
        long nanoTime = System.nanoTime();
        runner.invoke();
        Done result = Done.instance;
        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        return result;
    }

    /**
     * A pure transition in which every branch resets status to LoopStatus.initial. A
     * RequestedState with no observer moves to WaitingState and emits StartEffect with the
     * requested name. With an observer, it moves to ActiveState under that name and emits
     * WaitEffect.
     */
    public static Next update(LoopModel model) {
        LoopState state = model.state;
        boolean requested = state instanceof RequestedState;
        LoopStatus status = LoopStatus.initial;
        Observer observer = model.observer;
        if (requested) {
            if (observer == null) {
                return Next.next(LoopModel.copy(model, WaitingState.instance, status, null, false, 12), Effects.a(new StartEffect[]{new StartEffect(((RequestedState) model.state).name)}));
            }
            return Next.next(LoopModel.copy(model, new ActiveState(((RequestedState) state).name), status, null, false, 12), Effects.a(new WaitEffect[]{WaitEffect.instance}));
        }
        // An active loop only has its status reset, with no effects.
        if (state instanceof ActiveState) {
            return Next.next(LoopModel.copy(model, null, status, null, false, 13));
        }
        // Otherwise a ReportEffect carrying CompletionSignal is sent only when an observer exists
        // and the status was not already initial. For example, an observer with a non-initial
        // status yields one report, while a null observer yields none.
        HashSet effects = observer != null && !Intrinsics.areEqual(model.status, status) ? Effects.a(new ReportEffect[]{new ReportEffect(CompletionSignal.instance, observer)}) : Effects.a(new ReportEffect[0]);
        return Next.next(LoopModel.copy(model, null, status, null, false, 13), effects);
    }

    /**
     * True when there are no peers or every peer's current model is in RequestedState; the first
     * peer in any other state, including a peer whose model is still null, gives false.
     */
    public final boolean isIdle() {
        ArrayList peers = this.peers;
        if (peers == null || !peers.isEmpty()) {
            for (InitializationLoop peer : (ArrayList<InitializationLoop>) peers) {
                LoopModel model = (LoopModel) peer.loop.i;
                LoopState state;
                if (model != null) {
                    state = model.state;
                } else {
                    state = null;
                }
                if (state instanceof RequestedState) {
                    continue;
                }
                boolean active = state instanceof ActiveState;
                return false;
            }
        }
        return true;
    }

    /**
     * Before the lazy value is initialized, StateResolver is invoked with a bound reference to its
     * get(); after that, the delegate's value is returned directly.
     */
    public final StartupTask resolveState(LazyValue lazy) {
        StateResolver resolver = new StateResolver(19, this);
        return (StartupTask) (!lazy.initialized ? resolver.invoke(new BoundReference(0, lazy, LazyValue.class, "get", "get()Ljava/lang/Object;", 0, 13))
                : lazy.delegate.getValue());
    }

    /**
     * Each call adds one more subscriber to the shared stream, so it first receives the last
     * replayed state; the returned wrapper holds the Disposable for this subscription.
     */
    public final DelegatingWrapper subscribe(ValueCallback onStateChange, Callback onStateUnchanged) {
        StateSubscriber subscriber = new StateSubscriber(onStateChange, onStateUnchanged);
        Disposable disposable = this.stateStream.subscribe(subscriber);
        return new DelegatingWrapper(16, disposable);
    }
}
