/*
 * Builds screens for one entry. The constructor stores the repository, image loader, scheduler,
 * config, entry id, params, navigator and insets manager, and turns the icon into a single scoped
 * property. createScreen then pairs a LambdaDispatcher over this factory with a LoopState whose
 * ScreenStateFactory also reads from this factory. Each call therefore yields a new Dispatcher
 * that shares these stored dependencies.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.LinkedHashMap;

public final class ScreenFactory implements ScreenProvider {
    public final MultiRoleHolder analytics;
    public final ContentRepository repository;
    public final ScreenConfig config;
    public final String entryId;
    public final InsetsManager logger;
    public final LinkedHashMap params;
    public final ObservableSource2 navigator;
    public final ImageLoader session;
    public final ScopedProperties interceptors;
    public final Scheduler scheduler;

    public ScreenFactory(ContentRepository repository, ImageLoader session, MultiRoleHolder analytics, Scheduler scheduler, ScreenConfig config, String entryId, LinkedHashMap params, ObservableSource2 navigator, InsetsManager logger, Icon2 icon) {
        this.repository = repository;
        this.session = session;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.config = config;
        this.entryId = entryId;
        this.params = params;
        this.navigator = navigator;
        this.logger = logger;
        // The Icon2 itself is not kept; only the results of its source() and config() are stored,
        // as one ValuePair2.
        this.interceptors = new ScopedProperties(new ScopedProperty[]{new ValuePair2(icon.source(), icon.config())});
    }

    @Override
    public final ScopedProperties getProperties() {
        return this.interceptors;
    }

    @Override
    public final StateRestorer createScreen() {
        // A new Dispatcher and LoopState are made on every call, starting from
        // ScreenActionHandler.ACTION_28 and EmptyMessage.INSTANCE.
        return new Dispatcher(new LambdaDispatcher(8, this), new LoopState(new ScreenStateFactory(this), ScreenActionHandler.ACTION_28, EmptyMessage.INSTANCE, null));
    }
}
