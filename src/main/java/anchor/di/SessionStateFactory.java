/*
 * Dagger factory for SessionState. get() takes a UserStore from storeProvider and passes it to
 * SessionStateProvider.create. A null SessionState raises a NullPointerException with the shown
 * message.
 */
package anchor.di;

import anchor.persistence.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<SessionState> {
    private final SessionStateProvider module;
    private final Provider<UserStore> storeProvider;

    public SessionStateFactory(SessionStateProvider module, Provider<UserStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }


    public static SessionStateFactory create(SessionStateProvider module, Provider<UserStore> storeProvider) {
        return new SessionStateFactory(module, storeProvider);
    }

    public static SessionState provideSessionState(SessionStateProvider module, UserStore userStore) {
        SessionState create = module.create(userStore);
        Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }

    @Override
    public SessionState get() {
        // The store is requested anew on each call, so the scope of that provider decides whether
        // SessionStates built here share one UserStore.
        return provideSessionState(module, storeProvider.get());
    }
}
