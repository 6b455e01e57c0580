/*
 * Hands out app services by sending each getter to its own ServiceProvider2 and casting what that
 * provider returns. Nothing is stored besides the eleven providers, so every getter call asks its
 * provider again, and the provider decides how long an object lives. Each getter's return type
 * comes from its cast, not from the field name.
 */
package app.core;

public final class DependencyHolder implements DependencyProvider {

	public final ServiceProvider2 analyticsProvider;

	public final ServiceProvider2 accountProvider;

	public final ServiceProvider2 downloadProvider;

	public final ServiceProvider2 playerProvider;

	public final ServiceProvider2 sessionProvider;

	public final ServiceProvider2 cacheProvider;

	public final ServiceProvider2 settingsProvider;

	public final ServiceProvider2 navigationProvider;

	public final ServiceProvider2 networkProvider;

	public final ServiceProvider2 preferencesProvider;

	public final ServiceProvider2 storageProvider;


	/**
	 * Parameter order differs from field declaration order, so callers must pass providers in
	 * exactly this sequence, navigation first and storage last; swapping two arguments still
	 * compiles, since all share one type, but the wrong services are then handed out.
	 */
	public DependencyHolder(ServiceProvider2 navigationProvider, ServiceProvider2 settingsProvider, ServiceProvider2 playerProvider, ServiceProvider2 sessionProvider, ServiceProvider2 downloadProvider, ServiceProvider2 accountProvider, ServiceProvider2 analyticsProvider, ServiceProvider2 cacheProvider, ServiceProvider2 preferencesProvider, ServiceProvider2 networkProvider, ServiceProvider2 storageProvider) {
        this.navigationProvider = navigationProvider;
        this.settingsProvider = settingsProvider;
        this.playerProvider = playerProvider;
        this.sessionProvider = sessionProvider;
        this.downloadProvider = downloadProvider;
        this.accountProvider = accountProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Settings getSettings() {
        return (Settings) this.settingsProvider.get();
    }

    /**
     * The preferences provider must supply a SchedulingService, or this cast throws
     * ClassCastException.
     */
    @Override
    public final SchedulingService getPreferences() {
        return (SchedulingService) this.preferencesProvider.get();
    }

    @Override
    public final Player getPlayer() {
        return (Player) this.playerProvider.get();
    }

    @Override
    public final Network getNetwork() {
        return (Network) this.networkProvider.get();
    }

    /**
     * The storage provider must supply an ApiHolder for this cast to succeed.
     */
    @Override
    public final ApiHolder getStorage() {
        return (ApiHolder) this.storageProvider.get();
    }

    @Override
    public final ServiceApiHolder getDownload() {
        return (ServiceApiHolder) this.downloadProvider.get();
    }

    @Override
    public final Cache getCache() {
        return (Cache) this.cacheProvider.get();
    }

    /**
     * The session provider's object is cast to Analytics; if it yields any other type, the cast
     * throws ClassCastException.
     */
    @Override
    public final Analytics getSession() {
        return (Analytics) this.sessionProvider.get();
    }

    @Override
    public final Navigation getNavigation() {
        return (Navigation) this.navigationProvider.get();
    }

    /**
     * The analytics provider's object is cast to SchedulerProvider, so that provider must supply
     * one.
     */
    @Override
    public final SchedulerProvider getAnalytics() {
        return (SchedulerProvider) this.analyticsProvider.get();
    }

    @Override
    public final Account getAccount() {
        return (Account) this.accountProvider.get();
    }
}
