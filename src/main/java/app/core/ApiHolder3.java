/*
 * Groups the collaborators a screen-level API needs and builds four more parts lazily. The
 * constructor assigns every injected field first, then creates Kotlin lazy delegates that each
 * capture this holder, so nothing in them runs until a value is first asked for. Three of the
 * lazies share ApiHolderInitializer with modes 2, 0 and 1, and the fourth uses ActionTask with the
 * request runner. getApi hands back the holder itself, and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class ApiHolder3 implements ApiHolder5 {
    public final ServiceApiWrapper backend;
    public final ServiceBackend serviceBackend;
    public final ScreenEventHandler screenHandler;
    public final PlayerServiceHolder playerHolder;
    public final StateStore stateHolder;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;
    public final Components coordinator;
    public final ShowPermissionsService permissions;
    public final Clock2 clock;
    public final Lazy sessionLazy;
    public final String title;
    public final Lazy episodeLazy;
    public final Lazy settingsLazy;
    public final Lazy actionLazy;

    public ApiHolder3(RequestRunner context, ApiProvider2 apiProvider, ServiceApiWrapper backend, ServiceBackend serviceBackend,
                      ScreenEventHandler screenHandler, PlayerServiceHolder playerHolder, StateStore stateHolder,
                      Scheduler scheduler, Components coordinator, ShowPermissionsService permissions, Clock2 clock) {
        this.backend = backend;
        this.serviceBackend = serviceBackend;
        this.screenHandler = screenHandler;
        this.playerHolder = playerHolder;
        this.stateHolder = stateHolder;
        this.scheduler = scheduler;
        this.coordinator = coordinator;
        this.permissions = permissions;
        this.clock = clock;
        // sessionLazy is created before title is set, which is harmless because a Kotlin lazy only
        // computes on first access.
        this.sessionLazy     = LazyKt.lazy(new ApiHolderInitializer(this, 2));
        ShowItem show = apiProvider.getShow();
        // Either a missing show or a missing title yields an empty string, so title is never null.
        String safe = show != null ? show.getTitle() : null;
        this.title           = safe != null ? safe : "";
        this.episodeLazy     = LazyKt.lazy(new ApiHolderInitializer(this, 0));
        this.settingsLazy    = LazyKt.lazy(new ApiHolderInitializer(this, 1));
        this.actionLazy      = LazyKt.lazy(new ActionTask(1, context, this));
    }

    @Override public final Object getApi() { return this; }
    @Override public final void shutdown() {}
}
