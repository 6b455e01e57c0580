/*
 * Registers two activity-result launchers on the hosting activity's ActivityResultRegistry while
 * the page is being constructed, then binds a CallbackFactory over itself through config.binder
 * with the given Bundle. Each launcher is keyed by page id plus a per-instance counter and
 * attached to the host lifecycle. The instance must therefore be built before that lifecycle
 * reaches CREATED, or the constructor throws. Commands arriving through handle are passed on to
 * the bound target when that target is itself a CommandHandler.
 */
package app.core;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultBinder implements CommandHandler {
    public final PlaybackTask playbackTask;
    public final ActivityConfig config;
    public final EventHandlerTask eventHandlerTask;
    public final LifecycleHost lifecycleHost;
    public final PageRenderer pageRenderer;
    public final Observable observable;
    /**
     * Per-instance sequence for result keys, starting at 0: the first register call takes rq#0 and
     * the second takes rq#1.
     */
    public final AtomicInteger requestCounter;
    public final TaggedWrapper taggedWrapper;
    public final AtomicObserver firstLauncher;
    public final AtomicObserver secondLauncher;
    public final CallbackFactory callbackFactory;
    public final Binding binding;

    public ActivityResultBinder(PlaybackTask playbackTask, ActivityConfig activityConfig, EventHandlerTask eventHandlerTask, LifecycleHost lifecycleHost, PageRenderer pageRenderer, Observable observable, Bundle bundle) {
        this.playbackTask = playbackTask;
        this.config = activityConfig;
        this.eventHandlerTask = eventHandlerTask;
        this.lifecycleHost = lifecycleHost;
        this.pageRenderer = pageRenderer;
        this.observable = observable;
        // Created before the register calls below, which read it along with lifecycleHost,
        // playbackTask and config.
        this.requestCounter = new AtomicInteger();
        this.taggedWrapper = new TaggedWrapper(10);
        this.firstLauncher = register(new DelegatingHandler3((Object) new PendingLauncher(this, 1)), new ContextServiceKt(4));
        this.secondLauncher = register(new DelegatingHandler(21, new PendingLauncher(this, 0)), new ContextServiceKt(2));
        this.callbackFactory = new CallbackFactory(this);
        // Bound last, so the launcher and factory fields are already assigned when the factory is
        // handed out.
        this.binding = activityConfig.binder.bind(this.callbackFactory, bundle);
    }

    /**
     * Builds a launcher key, for example page_7_rq#0 when pageId is 7 and the counter is 0. It
     * records an observer holding the contract and callback under that key in the registry's
     * entries, and returns it wrapped in an AtomicObserver.
     */
    public final AtomicObserver register(ActivityContract activityContract, ContextServiceKt contextServiceKt) {
        LifecycleHost lifecycleHost = this.lifecycleHost;
        LifecycleRegistry lifecycle = lifecycleHost.lifecycleRegistry;
        // Registration is refused once the host lifecycle has reached CREATED or any later state.
        if (lifecycle.state.isAtLeast(LifecycleState.CREATED)) {
            throw new IllegalStateException("Check failed.");
        }
        AtomicReference atomicReference = new AtomicReference();
        StringBuilder sb = new StringBuilder("page_");
        sb.append(this.config.pageId);
        sb.append("_rq#");
        AtomicInteger atomicInteger = this.requestCounter;
        sb.append(atomicInteger.getAndIncrement());
        String key = sb.toString();
        Navigator2 navigator2 = (Navigator2) ((ProviderLambda) this.playbackTask.provider).value;
        ResultRegistry activityResultRegistry = navigator2.activity.getActivityResultRegistry();
        if (lifecycle.state.isAtLeast(LifecycleState.STARTED)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("LifecycleOwner ");
            messageBuilder.append(lifecycleHost);
            messageBuilder.append(" is attempting to register while current state is ");
            messageBuilder.append(lifecycle.state);
            messageBuilder.append(". LifecycleOwners must call register before they are STARTED.");
            throw new IllegalStateException(messageBuilder.toString().toString());
        }
        activityResultRegistry.registerKey(key);
        LinkedHashMap linkedHashMap = activityResultRegistry.entries;
        // An existing entry for the key is reused and gets one more observer; otherwise a new
        // entry is tied to this host's lifecycle.
        ResultEntry resultEntry = (ResultEntry) linkedHashMap.get(key);
        if (resultEntry == null) {
            resultEntry = new ResultEntry(lifecycle);
        }
        ResultObserver observer = new ResultObserver();
        observer.registry = activityResultRegistry;
        observer.key = key;
        observer.contract = activityContract;
        observer.callback = contextServiceKt;
        // The observer is both subscribed to the entry's lifecycle and kept in the entry's list
        // before the entry is stored back under the key.
        resultEntry.lifecycle.addObserver(observer);
        resultEntry.observers.add(observer);
        linkedHashMap.put(key, resultEntry);
        atomicReference.set(new ResultLauncherRef(activityResultRegistry, key, contextServiceKt, 0));
        return new AtomicObserver(atomicReference);
    }

    @Override
    public final boolean handle(Command command) {
        CommandHandler handler;
        // Returns false when the binding target does not handle commands, and otherwise the
        // target's own answer.
        Target target = this.binding.target;
        if (target instanceof CommandHandler) {
            handler = (CommandHandler) target;
        } else {
            handler = null;
        }
        if (handler != null) {
            return handler.handle(command);
        }
        return false;
    }
}
