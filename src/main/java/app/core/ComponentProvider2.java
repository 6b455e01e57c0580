/*
 * Holds six providers built over one AppComponent and assembles session and analytics objects from
 * them. Each provider wraps a WorkerFactory that gets an int selector, the AppComponent and this
 * instance, so the factories can reach this object. requireAuthConfig fetches the auth config and
 * rejects any result that is not an AuthConfigured. createSession gathers a logger, a store and a
 * sender, and calls createAnalytics, which reads the same logger and store providers again.
 */
package app.core;

import android.content.Context;
import java.util.Objects;

public final class ComponentProvider2 {

     public final AppComponent deps;
     public final Provider3 authConfigProvider;
     public final Provider3 analyticsProvider;
     public final Provider3 loggerProvider;
     public final Provider3 networkProvider;
     public final Provider3 storeProvider;
     public final Provider3 sessionProvider;

    public ComponentProvider2(AppComponent appComponent) {
        super();
        this.deps = appComponent;
        this.sessionProvider = ProviderFactory.wrap(new WorkerFactory(0, 0, appComponent, this));
        this.analyticsProvider = ProviderFactory.wrap(new WorkerFactory(3, 0, appComponent, this));
        this.loggerProvider = ProviderFactory.wrap(new WorkerFactory(2, 0, appComponent, this));
        this.storeProvider = ProviderFactory.wrap(new WorkerFactory(4, 0, appComponent, this));
        this.networkProvider = ProviderFactory.wrap(new WorkerFactory(1, 0, appComponent, this));
        this.authConfigProvider = ProviderFactory.wrap(new WorkerFactory(5, 0, appComponent, this));
    }

    /**
     * Throws a plain Throwable, not an Exception, whenever the provider yields anything other than
     * AuthConfigured. This includes null, since instanceof is false for null.
     */
    public final Dismissible requireAuthConfig() throws Throwable {
        Dismissible componentProvider5 = (Dismissible) this.authConfigProvider.get();
        if (!(componentProvider5 instanceof AuthConfigured)) {
            throw new Throwable("AuthConfigurationProvider should be provided");
        } else {
            return componentProvider5;
        }
    }

    public final OfflineAvailability createSession() {
        AppComponent appComponent = this.deps;
        SessionHolder sessionHolder = (SessionHolder) appComponent.createRetrofitBuilders.get();
        ResultBundle logger = (ResultBundle) this.loggerProvider.get();
        // createAnalytics asks the logger and store providers again. Its values match the ones
        // fetched here only if those providers return the same instance on each get.
        TypedHolder analytics = createAnalytics();
        Store store = (Store) this.storeProvider.get();
        // The object from createRetrofitBuilders is cast to EventSenderGraph to read its
        // processor, so any other type throws ClassCastException here.
        ByteSender sender = new ByteSender(1, ((EventSenderGraph) sessionHolder).processor);
        return new OfflineAvailability(logger.second, sender, logger.third, store, analytics);
    }

    public final TypedHolder createAnalytics() {
        AppComponent appComponent = this.deps;
        Context context = appComponent.context;
        ResultBundle logger2 = (ResultBundle) this.loggerProvider.get();
        Store store = (Store) this.storeProvider.get();
        // Fails with NullPointerException, before the holder is built, if the store provider
        // yields null.
        Objects.requireNonNull(store);
        return new TypedHolder(context.getApplicationContext(), logger2, store);
    }
}
