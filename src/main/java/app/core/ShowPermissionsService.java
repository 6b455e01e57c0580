/*
 * Keeps the current list of show permission kinds in a state flow and turns it into typed
 * permission sets on request. The constructor seeds the flow from the identity state and then
 * starts IdentityObserverCoroutine in its own scope. Each typed query first obtains a lazily
 * created holder. It then checks string kinds through hasPermission on that holder's service,
 * which scans the flow's current value. shutdown cancels the scope and the coroutines launched in
 * it.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.spotify.s4p.identity.models.ShowPermissionKind;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ShowPermissionsService implements ApiHolder5 {
    public final Lazy sessionLazy;
    public final ServiceScope scope;
    public final kotlinx.coroutines.flow.MutableStateFlow permissions;
    public final Lazy episodePermissionsLazy;
    public final Lazy extraPermissionsLazy;
    public final Lazy downloadPermissionsLazy;
    public final Lazy interactivityPermissionsLazy;
    public final Lazy analyticsPermissionsLazy;

    public ShowPermissionsService(IdentityServiceHolder identityServiceHolder, ScopeOwner parentScope) {
        ServiceAccessor accessor = new ServiceAccessor(identityServiceHolder, 1);
        this.sessionLazy = LazyKt.lazy(accessor);
        // The scope inherits the parent context but runs under a SupervisorJob that is a child of
        // the parent's Job. A failing child coroutine therefore does not cancel its siblings,
        // while cancelling the parent still cancels this scope. If the parent context has no Job,
        // the supervisor has no parent.
        this.scope = CoroutineScopeKt.CoroutineScope(parentScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob((Job) parentScope.getCoroutineContext().get(Job.Key))).plus(new CoroutineName("ShowPermissionsService")));
        // Reading sessionLazy here creates the identity service during construction rather than on
        // first query.
        BaseMarker4 state = (BaseMarker4) ((IdentityManager) this.sessionLazy.getValue()).identityState.getValue();
        // Only a LoggedOutSession state supplies its permission kinds. Any other state starts the
        // flow as an empty list.
        this.permissions = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(state instanceof LoggedOutSession ? ((LoggedOutSession) state).permissionKinds : EmptyListHolder.INSTANCE);
        // Each lazy gets a ServiceFactory with its own integer and is built on its first getValue
        // call.
        this.episodePermissionsLazy = LazyKt.lazy(new ServiceFactory(this, 1));
        this.extraPermissionsLazy = LazyKt.lazy(new ServiceFactory(this, 3));
        this.downloadPermissionsLazy = LazyKt.lazy(new ServiceFactory(this, 4));
        this.interactivityPermissionsLazy = LazyKt.lazy(new ServiceFactory(this, 2));
        this.analyticsPermissionsLazy = LazyKt.lazy(new ServiceFactory(this, 0));
        // Launched last, after every field has been assigned, so the observer coroutine works on a
        // fully built service.
        ComposeBridge.launchJob(this.scope, null, 0, new IdentityObserverCoroutine(this, null), 3);
    }

    public final LinkedHashSet analyticsPermissions() {
        RequestHolder holder = (RequestHolder) this.analyticsPermissionsLazy.getValue();
        LinkedHashSet set = new LinkedHashSet<>();
        int marker = RuntimeFlags.level;
        // The result is either empty or holds only VIEW.
        if (holder.service.hasPermission("ANALYTICS_VIEW")) {
            set.add(AnalyticsPermission.VIEW);
        }
        return set;
    }

    public final LinkedHashSet episodePermissions() {
        EpisodePermissions holder = (EpisodePermissions) this.episodePermissionsLazy.getValue();
        LinkedHashSet set = new LinkedHashSet<>();
        int marker = RuntimeFlags.level;
        ShowPermissionsService service = holder.service;
        // The three checks are independent, so any subset of CREATE, VIEW and DELETE can result,
        // kept in that insertion order.
        if (service.hasPermission("EPISODE_CREATE")) {
            set.add(EpisodePermission.CREATE);
        }
        if (service.hasPermission("EPISODE_VIEW")) {
            set.add(EpisodePermission.VIEW);
        }
        if (service.hasPermission("EPISODE_DELETE")) {
            set.add(EpisodePermission.DELETE);
        }
        return set;
    }

    public final Set interactivityPermissions() {
        InteractivityPermissions holder = (InteractivityPermissions) this.interactivityPermissionsLazy.getValue();
        int marker = RuntimeFlags.level;
        ShowPermissionsService service = holder.service;
        // MANAGE takes precedence. With both MANAGE and VIEW the full ALL set comes back, and VIEW
        // alone gives a singleton set.
        if (service.hasPermission("INTERACTIVITY_MANAGE")) {
            return kotlin.collections.ArraysKt.toSet(InteractivityPermission.ALL);
        }
        if (service.hasPermission("INTERACTIVITY_VIEW")) {
            return Collections.singleton(InteractivityPermission.VIEW);
        }
        return EmptySetHolder.INSTANCE;
    }

    public final boolean hasPermission(String str) {
        // Reads the flow's current snapshot and compares each element's kind string with equals.
        // Matching is therefore case-sensitive and linear in the list size.
        Iterable iterable = (Iterable) this.permissions.getValue();
        // An empty collection returns false before any iterator is created.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((ShowPermissionKind) it.next()).kind.equals(str)) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.ApiHolder5
    public Object getApi() {
        // The service is its own API object.
        return this;
    }

    @Override // app.core.ApiHolder5
    public void shutdown() {
        CoroutineScopeKt.cancel(this.scope, "ShowPermissionsService shutdown", null);
    }

}
