/*
 * Function1 with two kinds. Kind 0 takes a RegistryScope and registers twenty named providers on
 * its registry: nineteen through createTask and one through TypeChecks. Each factory is built from
 * the owner ServiceDependency and DeferredProvider wrappers around providers registered earlier;
 * nineteen providers go into the returned ServiceContainer. Any other kind takes a ComponentInput
 * and returns a ServiceComponent whose definition holds a fresh kind-0 instance. A wrapper needs
 * an existing provider variable, so each service can depend only on services registered above it.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceRegistryFactory extends Lambda implements Function1 {
    public final ServiceDependency owner;
    public final int kind;

    public ServiceRegistryFactory(ServiceDependency owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                RegistryScope builder = (RegistryScope) param;
                ServiceDependency dependency = this.owner;

                ProviderLambda providerFunc31 = new ProviderLambda(15, new DependencyGetter(dependency, 29));
                // The logger depends on no registered provider and comes first; nine later
                // DeferredProvider wrappers read it.
                ServiceProvider2 loggerProvider = builder.registry.createTask("UBILoggerService", providerFunc31);

                DependencyGetter configProvider1 = new DependencyGetter(dependency, 1);
                DependencyGetter configProvider2 = new DependencyGetter(dependency, 2);
                DependencyGetter configProvider3 = new DependencyGetter(dependency, 3);
                DefaultValueSupplier storageFactory = new DefaultValueSupplier(dependency, 5);
                ActionLambda3 storageLambda = new ActionLambda3(configProvider1, configProvider2, configProvider3, storageFactory);
                // Storage is built from three owner getters plus a DefaultValueSupplier and
                // depends on no registered provider; seven later services wrap it.
                ServiceProvider2 storageProvider = builder.registry.createTask("DataStorageService", storageLambda);

                DefaultValueSupplier dispatcherFactory = new DefaultValueSupplier(dependency, 4);
                // The coroutine-scope provider goes through a TypeChecks helper rather than
                // createTask and is not passed to the ServiceContainer; only its five
                // DeferredProvider wrappers reach it.
                ServiceProvider2 dispatcherProvider = TypeChecks.registerCoroutineScopeService(builder.registry, dispatcherFactory);

                DependencyGetter coroutineProvider1 = new DependencyGetter(dependency, 7);
                DependencyGetter coroutineProvider2 = new DependencyGetter(dependency, 8);
                DependencyGetter coroutineProvider3 = new DependencyGetter(dependency, 9);
                DeferredProvider deferredLogger = new DeferredProvider(loggerProvider, 3);
                DeferredProvider deferredStorage = new DeferredProvider(storageProvider, 4);
                DeferredProvider deferredDispatcher = new DeferredProvider(dispatcherProvider, 5);
                // ForcedUpgradeService combines three owner getters with the logger, storage and
                // coroutine-scope providers, so all three must already exist.
                FactoryLambda6 coroutineLambda = new FactoryLambda6(coroutineProvider1, coroutineProvider2, coroutineProvider3, deferredLogger, deferredStorage, deferredDispatcher, 4);
                ServiceProvider2 coroutineProvider = builder.registry.createTask("ForcedUpgradeService", coroutineLambda);

                DeferredProvider deferredDispatcher2 = new DeferredProvider(dispatcherProvider, 6);
                DependencyGetter homeProvider1 = new DependencyGetter(dependency, 10);
                DeferredProvider deferredStorage2 = new DeferredProvider(storageProvider, 7);
                DependencyGetter homeProvider2 = new DependencyGetter(dependency, 11);
                DependencyGetter homeProvider3 = new DependencyGetter(dependency, 12);
                FactoryLambda5 homeLambda = new FactoryLambda5(deferredDispatcher2, homeProvider1, deferredStorage2, homeProvider2, homeProvider3, 10);
                // HomeCacheService uses the coroutine scope and storage, and it must precede
                // IdentityService, which wraps it as deferredHome.
                ServiceProvider2 homeProvider = builder.registry.createTask("HomeCacheService", homeLambda);

                DependencyGetter identityProvider1 = new DependencyGetter(dependency, 13);
                DeferredProvider deferredStorage3 = new DeferredProvider(storageProvider, 8);
                DependencyGetter identityProvider2 = new DependencyGetter(dependency, 14);
                DeferredProvider deferredDispatcher3 = new DeferredProvider(dispatcherProvider, 9);
                DependencyGetter identityProvider3 = new DependencyGetter(dependency, 15);
                DependencyGetter identityProvider4 = new DependencyGetter(dependency, 16);
                DeferredProvider deferredHome = new DeferredProvider(homeProvider, 10);
                MultiCaseLambda identityLambda = new MultiCaseLambda(identityProvider1, deferredStorage3, identityProvider2, deferredDispatcher3, identityProvider3, identityProvider4, deferredHome, 2);
                // IdentityService draws on storage, the coroutine scope and the home cache, along
                // with four owner getters.
                ServiceProvider2 identityProvider = builder.registry.createTask("IdentityService", identityLambda);

                DeferredProvider deferredStorage4 = new DeferredProvider(storageProvider, 13);
                DeferredProvider deferredLogger2 = new DeferredProvider(loggerProvider, 14);
                // The notification banner depends on storage and the logger, and
                // NotificationPreferencesService in turn wraps it.
                ServiceProvider2 notificationBannerProvider = builder.registry.createTask("NotificationBannerService", new ActionTask(23, deferredStorage4, deferredLogger2));

                DependencyGetter notificationPrefsProvider1 = new DependencyGetter(dependency, 20);
                DependencyGetter notificationPrefsProvider2 = new DependencyGetter(dependency, 21);
                DeferredProvider deferredNotificationBanner = new DeferredProvider(notificationBannerProvider, 15);
                DeferredProvider deferredLogger3 = new DeferredProvider(loggerProvider, 16);
                DefaultValueSupplier notificationPrefsFactory = new DefaultValueSupplier(dependency, 6);
                DispatchLambda7 notificationPrefsLambda = new DispatchLambda7(notificationPrefsProvider1, notificationPrefsProvider2, deferredNotificationBanner, deferredLogger3, notificationPrefsFactory);
                // Notification preferences combine two owner getters, the banner, the logger and a
                // DefaultValueSupplier; SessionService and MarketingService both depend on it.
                ServiceProvider2 notificationPrefsProvider = builder.registry.createTask("NotificationPreferencesService", notificationPrefsLambda);

                DependencyGetter sessionProvider1 = new DependencyGetter(dependency, 24);
                DependencyGetter sessionProvider2 = new DependencyGetter(dependency, 25);
                DependencyGetter sessionProvider3 = new DependencyGetter(dependency, 26);
                DeferredProvider deferredIdentity = new DeferredProvider(identityProvider, 18);
                DeferredProvider deferredNotificationPrefs = new DeferredProvider(notificationPrefsProvider, 19);
                DeferredProvider deferredStorage5 = new DeferredProvider(storageProvider, 20);
                DependencyGetter sessionProvider4 = new DependencyGetter(dependency, 27);
                DependencyGetter sessionProvider5 = new DependencyGetter(dependency, 28);
                DeferredProvider deferredDispatcher4 = new DeferredProvider(dispatcherProvider, 21);
                FactoryLambda9 sessionLambda = new FactoryLambda9(sessionProvider1, sessionProvider2, sessionProvider3, deferredIdentity, deferredNotificationPrefs, deferredStorage5, sessionProvider4, sessionProvider5, deferredDispatcher4);
                // SessionService sits deepest in the graph. Its dependencies (identity,
                // notification preferences, storage and the coroutine scope) pull in the home
                // cache, banner and logger, so it comes after all of them.
                ServiceProvider2 sessionProvider = builder.registry.createTask("SessionService", sessionLambda);

                DependencyGetter verificationProvider1 = new DependencyGetter(dependency, 22);
                DeferredProvider deferredLogger4 = new DeferredProvider(loggerProvider, 17);
                DependencyGetter verificationProvider2 = new DependencyGetter(dependency, 23);
                ActionLambda3 verificationLambda = new ActionLambda3(verificationProvider1, deferredLogger4, verificationProvider2, 25);
                // From here on, each service depends only on the logger, storage or coroutine
                // scope, or on no registered provider at all; MarketingService is the one
                // exception, reading notification preferences.
                ServiceProvider2 verificationProvider = builder.registry.createTask("PodcastVerificationService", verificationLambda);

                DeferredProvider deferredLogger5 = new DeferredProvider(loggerProvider, 11);
                ProviderLambda loginLambda = new ProviderLambda(11, deferredLogger5);
                ServiceProvider2 loginProvider = builder.registry.createTask("LoginPropertiesService", loginLambda);

                DeferredProvider deferredLogger6 = new DeferredProvider(loggerProvider, 26);
                ProviderLambda welcomeLambda = new ProviderLambda(17, deferredLogger6);
                ServiceProvider2 welcomeProvider = builder.registry.createTask("WelcomeService", welcomeLambda);

                DeferredProvider deferredStorage6 = new DeferredProvider(storageProvider, 1);
                DeferredProvider deferredLogger7 = new DeferredProvider(loggerProvider, 2);
                ServiceProvider2 aboutProvider = builder.registry.createTask("AboutSpotifyAccountService", new ActionTask(15, deferredStorage6, deferredLogger7));

                DeferredProvider deferredLogger8 = new DeferredProvider(loggerProvider, 22);
                ProviderLambda spotifyAccountLambda = new ProviderLambda(14, deferredLogger8);
                ServiceProvider2 spotifyAccountProvider = builder.registry.createTask("SpotifyAccountInformationService", spotifyAccountLambda);

                DeferredProvider deferredLogger9 = new DeferredProvider(loggerProvider, 23);
                DeferredProvider deferredStorage7 = new DeferredProvider(storageProvider, 24);
                DeferredProvider deferredDispatcher5 = new DeferredProvider(dispatcherProvider, 25);
                ActionLambda3 themeLambda = new ActionLambda3(deferredLogger9, deferredStorage7, deferredDispatcher5, 28);
                ServiceProvider2 themeProvider = builder.registry.createTask("ThemeService", themeLambda);

                DependencyGetter navProvider1 = new DependencyGetter(dependency, 19);
                ProviderLambda navLambda = new ProviderLambda(13, navProvider1);
                // NavigatorService, and the player-factory, file and locale services below, take
                // only owner getters and wrap no registered provider.
                ServiceProvider2 navProvider = builder.registry.createTask("NavigatorService", navLambda);

                DependencyGetter marketingProvider1 = new DependencyGetter(dependency, 18);
                DeferredProvider deferredNotificationPrefs2 = new DeferredProvider(notificationPrefsProvider, 12);
                ActionTask marketingLambda = new ActionTask(22, marketingProvider1, deferredNotificationPrefs2);
                // Marketing reads notification preferences through its own wrapper, separate from
                // the one SessionService received.
                ServiceProvider2 marketingProvider = builder.registry.createTask("MarketingService", marketingLambda);

                DependencyGetter exoProvider1 = new DependencyGetter(dependency, 4);
                ProviderLambda exoLambda = new ProviderLambda(9, exoProvider1);
                ServiceProvider2 exoProvider = builder.registry.createTask("ExoPlayerFactoryService", exoLambda);

                DependencyGetter fileUtilsProvider1 = new DependencyGetter(dependency, 5);
                DependencyGetter fileUtilsProvider2 = new DependencyGetter(dependency, 6);
                ActionTask fileUtilsLambda = new ActionTask(20, fileUtilsProvider1, fileUtilsProvider2);
                ServiceProvider2 fileUtilsProvider = builder.registry.createTask("FileUtilsService", fileUtilsLambda);

                DependencyGetter localeProvider1 = new DependencyGetter(dependency, 17);
                ProviderLambda localeLambda = new ProviderLambda(10, localeProvider1);
                ServiceProvider2 localeProvider = builder.registry.createTask("LocaleUtilsService", localeLambda);

                // The arguments are positional and all ServiceProvider2, so swapping two would
                // still compile but hand the container the wrong service; their order also differs
                // from the registration order.
                return new ServiceContainer(
                    coroutineProvider, loggerProvider, homeProvider, sessionProvider,
                    verificationProvider, loginProvider, welcomeProvider, aboutProvider,
                    spotifyAccountProvider, identityProvider, notificationBannerProvider,
                    storageProvider, themeProvider, navProvider, marketingProvider,
                    exoProvider, notificationPrefsProvider, fileUtilsProvider, localeProvider
                );
            default:
                // Every kind other than 0 lands here, negative values included.
                ComponentInput input = (ComponentInput) param;
                ServiceDependency outerDep = this.owner;
                // The definition receives a new kind-0 instance sharing the same owner, so the
                // registry wiring above is handed over rather than run now.
                ComponentDefinition definition = new ComponentDefinition(
                    input,
                    new ServiceRegistryFactory(outerDep, 0),
                    ComponentDefaults.NONE,
                    new DependencyGetter(outerDep, 0),
                    null,
                    104
                );
                return new ServiceComponent(definition);
        }
    }
}
