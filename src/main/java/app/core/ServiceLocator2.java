/*
 * Service locator backed by 41 providers passed to the constructor; nothing is resolved when it is
 * built. Each getter calls get() on exactly one provider field at call time and casts the result
 * to the type it returns, and each field is read by exactly one getter. A getter's name does not
 * always match the field it reads, so check the field in the getter body before rewiring either.
 */
package app.core;

public final class ServiceLocator2 implements ServiceLocator {
    public final ServiceProvider2 accountProvider;
    public final ServiceProvider2 appConfigProvider;
    public final ServiceProvider2 crashReporterProvider;
    public final ServiceProvider2 storageProvider;
    public final ServiceProvider2 downloadsProvider;
    public final ServiceProvider2 authProvider;
    public final ServiceProvider2 contactsProvider;
    public final ServiceProvider2 clockProvider;
    public final ServiceProvider2 cacheProvider;
    public final ServiceProvider2 timersProvider;
    public final ServiceProvider2 networkProvider;
    public final ServiceProvider2 schedulerProvider;
    public final ServiceProvider2 analyticsProvider;
    public final ServiceProvider2 catalogProvider;
    public final ServiceProvider2 httpClientProvider;
    public final ServiceProvider2 mediaProvider;
    public final ServiceProvider2 notificationsProvider;
    public final ServiceProvider2 remoteConfigProvider;
    public final ServiceProvider2 navigationProvider;
    public final ServiceProvider2 paymentsProvider;
    public final ServiceProvider2 adsProvider;
    public final ServiceProvider2 telemetryProvider;
    public final ServiceProvider2 eventsProvider;
    public final ServiceProvider2 themeProvider;
    public final ServiceProvider2 stringsProvider;
    public final ServiceProvider2 walletProvider;
    public final ServiceProvider2 settingsProvider;
    public final ServiceProvider2 sessionProvider;
    public final ServiceProvider2 feedbackProvider;
    public final ServiceProvider2 loggingProvider;
    public final ServiceProvider2 webSocketProvider;
    public final ServiceProvider2 playerProvider;
    public final ServiceProvider2 userProfileProvider;
    public final ServiceProvider2 locationProvider;
    public final ServiceProvider2 sharingProvider;
    /**
     * A second scheduler provider, separate from schedulerProvider and read only by getScheduler.
     */
    public final ServiceProvider2 schedulerProvider2;
    public final ServiceProvider2 billingProvider;
    public final ServiceProvider2 linksProvider;
    public final ServiceProvider2 permissionsProvider;
    public final ServiceProvider2 preferencesProvider;
    public final ServiceProvider2 imagesProvider;

    /**
     * Argument order is the only thing tying each provider to its field; swapping two arguments of
     * the same ServiceProvider2 type still compiles and changes what the getters return.
     */
    public ServiceLocator2(ServiceProvider2 accountProvider, ServiceProvider2 appConfigProvider, ServiceProvider2 crashReporterProvider, ServiceProvider2 storageProvider, ServiceProvider2 downloadsProvider, ServiceProvider2 authProvider, ServiceProvider2 contactsProvider, ServiceProvider2 clockProvider, ServiceProvider2 cacheProvider, ServiceProvider2 timersProvider, ServiceProvider2 networkProvider, ServiceProvider2 schedulerProvider, ServiceProvider2 analyticsProvider, ServiceProvider2 catalogProvider, ServiceProvider2 httpClientProvider, ServiceProvider2 mediaProvider, ServiceProvider2 notificationsProvider, ServiceProvider2 remoteConfigProvider, ServiceProvider2 navigationProvider, ServiceProvider2 paymentsProvider, ServiceProvider2 adsProvider, ServiceProvider2 telemetryProvider, ServiceProvider2 eventsProvider, ServiceProvider2 themeProvider, ServiceProvider2 stringsProvider, ServiceProvider2 walletProvider, ServiceProvider2 settingsProvider, ServiceProvider2 sessionProvider, ServiceProvider2 feedbackProvider, ServiceProvider2 loggingProvider, ServiceProvider2 webSocketProvider, ServiceProvider2 playerProvider, ServiceProvider2 userProfileProvider, ServiceProvider2 locationProvider, ServiceProvider2 sharingProvider, ServiceProvider2 schedulerProvider2, ServiceProvider2 billingProvider, ServiceProvider2 linksProvider, ServiceProvider2 permissionsProvider, ServiceProvider2 preferencesProvider, ServiceProvider2 imagesProvider) {
        this.accountProvider = accountProvider;
        this.appConfigProvider = appConfigProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.storageProvider = storageProvider;
        this.downloadsProvider = downloadsProvider;
        this.authProvider = authProvider;
        this.contactsProvider = contactsProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.timersProvider = timersProvider;
        this.networkProvider = networkProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.catalogProvider = catalogProvider;
        this.httpClientProvider = httpClientProvider;
        this.mediaProvider = mediaProvider;
        this.notificationsProvider = notificationsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.navigationProvider = navigationProvider;
        this.paymentsProvider = paymentsProvider;
        this.adsProvider = adsProvider;
        this.telemetryProvider = telemetryProvider;
        this.eventsProvider = eventsProvider;
        this.themeProvider = themeProvider;
        this.stringsProvider = stringsProvider;
        this.walletProvider = walletProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.feedbackProvider = feedbackProvider;
        this.loggingProvider = loggingProvider;
        this.webSocketProvider = webSocketProvider;
        this.playerProvider = playerProvider;
        this.userProfileProvider = userProfileProvider;
        this.locationProvider = locationProvider;
        this.sharingProvider = sharingProvider;
        this.schedulerProvider2 = schedulerProvider2;
        this.billingProvider = billingProvider;
        this.linksProvider = linksProvider;
        this.permissionsProvider = permissionsProvider;
        this.preferencesProvider = preferencesProvider;
        this.imagesProvider = imagesProvider;
    }

    @Override
    public final SettingsService getSettings() {
        // The cast is checked only at runtime: a provider yielding another type fails with
        // ClassCastException in the getter, not at construction.
        return (SettingsService)settingsProvider.get();
    }

    @Override
    public final TransitionSupportProvider getAnalytics() {
        return (TransitionSupportProvider)analyticsProvider.get();
    }

    @Override
    public final Session getSession() {
        return (Session)sessionProvider.get();
    }

    @Override
    public final Clock2 getNetwork() {
        return (Clock2)networkProvider.get();
    }

    @Override
    public final ServiceContainer getAuth() {
        return (ServiceContainer)authProvider.get();
    }

    @Override
    public final StorageProvider getStorage() {
        return (StorageProvider)storageProvider.get();
    }

    @Override
    public final NavigationProvider getNavigation() {
        return (NavigationProvider)navigationProvider.get();
    }

    @Override
    public final SessionComponent getAccount() {
        return (SessionComponent)accountProvider.get();
    }

    @Override
    public final BillingProvider getBilling() {
        // getBilling reads imagesProvider, the last constructor argument; billingProvider serves
        // getLocation instead.
        return (BillingProvider)imagesProvider.get();
    }

    @Override
    public final ServiceHandle getRemoteConfig() {
        return (ServiceHandle)remoteConfigProvider.get();
    }

    @Override
    public final PlayerProvider getPlayer() {
        return (PlayerProvider)playerProvider.get();
    }

    @Override
    public final CatalogProvider getCatalog() {
        return (CatalogProvider)catalogProvider.get();
    }

    @Override
    public final DownloadsProvider getDownloads() {
        return (DownloadsProvider)downloadsProvider.get();
    }

    @Override
    public final LocationProvider getLocation() {
        // getLocation reads billingProvider, the 37th constructor argument; locationProvider
        // serves getStrings.
        return (LocationProvider)billingProvider.get();
    }

    @Override
    public final ContactListProvider getContactList() {
        // getContactList reads contactsProvider, the 7th argument; loggingProvider serves
        // getContacts.
        return (ContactListProvider)contactsProvider.get();
    }

    @Override
    public final ClipUploadRepository getCrashReporter() {
        return (ClipUploadRepository)crashReporterProvider.get();
    }

    @Override
    public final ApiProvider getEvents() {
        return (ApiProvider)eventsProvider.get();
    }

    @Override
    public final ClockProvider getClock() {
        return (ClockProvider)clockProvider.get();
    }

    @Override
    public final SchedulingService getTimers() {
        // getTimers reads schedulerProvider, the 12th argument, while timersProvider serves
        // getUserProfile.
        return (SchedulingService)schedulerProvider.get();
    }

    @Override
    public final CacheProvider getCache() {
        // getCache reads httpClientProvider, the 15th argument; cacheProvider serves getLogging.
        return (CacheProvider)httpClientProvider.get();
    }

    @Override
    public final SchedulerProvider2 getScheduler() {
        // getScheduler reads schedulerProvider2, the 36th argument, a different field from the
        // schedulerProvider used by getTimers.
        return (SchedulerProvider2)schedulerProvider2.get();
    }

    @Override
    public final ApiHolder getPreferences() {
        return (ApiHolder)preferencesProvider.get();
    }

    @Override
    public final ServiceApiHolder getPermissions() {
        // getPermissions reads themeProvider, the 24th argument; permissionsProvider serves
        // getSharing.
        return (ServiceApiHolder)themeProvider.get();
    }

    @Override
    public final ContactsProvider getContacts() {
        // getContacts reads loggingProvider, the 30th argument.
        return (ContactsProvider)loggingProvider.get();
    }

    @Override
    public final Analytics getHttpClient() {
        // getHttpClient reads mediaProvider, the 16th argument; sharingProvider serves getMedia.
        return (Analytics)mediaProvider.get();
    }

    @Override
    public final NotificationsProvider getNotifications() {
        // getNotifications reads userProfileProvider, the 33rd argument; notificationsProvider
        // serves getSearch.
        return (NotificationsProvider)userProfileProvider.get();
    }

    @Override
    public final SchedulerProvider getLogging() {
        // getLogging reads cacheProvider, the 9th argument.
        return (SchedulerProvider)cacheProvider.get();
    }

    @Override
    public final SearchProvider getSearch() {
        // getSearch reads notificationsProvider, the 17th argument; no field carries a search
        // name.
        return (SearchProvider)notificationsProvider.get();
    }

    @Override
    public final UserProfileProvider getUserProfile() {
        // getUserProfile reads timersProvider, the 10th argument.
        return (UserProfileProvider)timersProvider.get();
    }

    @Override
    public final ServiceBridge getWebSocket() {
        return (ServiceBridge)webSocketProvider.get();
    }

    @Override
    public final SchedulerService getSharing() {
        // getSharing reads permissionsProvider, the 39th argument.
        return (SchedulerService)permissionsProvider.get();
    }

    @Override
    public final Store getAppConfig() {
        return (Store)appConfigProvider.get();
    }

    @Override
    public final MediaProvider getMedia() {
        // getMedia reads sharingProvider, the 35th argument.
        return (MediaProvider)sharingProvider.get();
    }

    @Override
    public final ServiceWrapper getWallet() {
        return (ServiceWrapper)walletProvider.get();
    }

    @Override
    public final LinksProvider getLinks() {
        // getLinks reads stringsProvider, the 25th argument; linksProvider serves getAds.
        return (LinksProvider)stringsProvider.get();
    }

    @Override
    public final ApiHolder3 getFeedback() {
        // getFeedback reads telemetryProvider, the 22nd argument.
        return (ApiHolder3)telemetryProvider.get();
    }

    @Override
    public final AdsProvider getAds() {
        // getAds reads linksProvider, the 38th argument; adsProvider serves getTheme.
        return (AdsProvider)linksProvider.get();
    }

    @Override
    public final TelemetryProvider getTelemetry() {
        // getTelemetry reads feedbackProvider, the 29th argument.
        return (TelemetryProvider)feedbackProvider.get();
    }

    @Override
    public final ThemeProvider getTheme() {
        // getTheme reads adsProvider, the 21st argument; themeProvider serves getPermissions.
        return (ThemeProvider)adsProvider.get();
    }

    @Override
    public final WrappedPrimaryService getStrings() {
        // getStrings reads locationProvider, the 34th argument.
        return (WrappedPrimaryService)locationProvider.get();
    }

    @Override
    public final ApiConnector getPayments() {
        return (ApiConnector)paymentsProvider.get();
    }
}
