/*
 * Two-argument callback for the main activity's startup that acts according to its variant.
 * Variant 0 takes the playlists navigator from a ServiceRegistry as the activity's nav controller
 * and marks the home-navigation point for startup tracing. Any other variant returns a list of
 * five view-model provider entries. Each entry binds a class to a factory built from the incoming
 * Dependencies and from providers held in the activity's shellConfig.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.os.Trace;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class StartupNavigationLambda extends Lambda implements Functions6
{
    public final int variant;
    public final MainActivity activity;

    public StartupNavigationLambda(MainActivity mainactivity, int i)
    {
        super(2);
        variant = i;
        activity = mainactivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        MainActivity activity = this.activity;
        switch (variant) {
        case 0: {
            Dependencies dependencies = (Dependencies) obj;
            activity.navController = ((ServiceRegistry) obj1).getPlaylists();
            activity.startupTracer.record("navigate_to_home");
            // The section is opened and closed at once, so it marks an instant rather than timing
            // any work; it comes after the tracer record.
            Trace.beginSection(EventFactory.formatTraceName("startup_test_end"));
            Trace.endSection();
            return Unit.INSTANCE;
        }

        default: {
            Dependencies dependencies = (Dependencies) obj;
            Navigator navigator = (Navigator) obj1;
            TypedHolder typedholder = activity.shellConfig;
            // shellConfig must be set before this branch runs; a null value raises Kotlin's
            // uninitialized-property error under the name loggedOutPageDependencies.
            if (typedholder == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("loggedOutPageDependencies");
                throw null;
            }
            Class<HomeViewModel> homeClass = HomeViewModel.class;
            // Entry order is home, module, compose, service module, route, and the returned list
            // keeps that order.
            ServiceEntry[] entries = new ServiceEntry[5];
            ApiHolder apiHolder = dependencies.getApiHolder();
            DependencyProvider providerD = (DependencyProvider) typedholder.valueD;
            // Each provider pairs a view-model class with a factory; this first one combines
            // valueD with the API holder.
            entries[0] = MathUtils.createViewModelProvider(homeClass, new BindingFactory(providerD, apiHolder, 0));
            SessionService sessionService = dependencies.getSessionService();
            ServiceHolder serviceHolder = dependencies.getServiceHolder();
            ClientConfig clientConfig = dependencies.getClientConfig();
            FlowDependencies flowDependencies = dependencies.getFlowComponent().getFlowDependencies();
            AnalyticsSink sink = serviceHolder.analytics.sink;
            ModuleScope scope = ModuleScope.DEFAULT;
            Class<ModuleProvider> moduleClass = ModuleProvider.class;
            ServiceDescriptor2 descriptor = new ServiceDescriptor2(1);
            // The module binding gets a DispatchingHandler built over the service holder's
            // analytics sink.
            DispatchingHandler handler = new DispatchingHandler(6, sink, descriptor);
            DependencyProvider providerE = (DependencyProvider) typedholder.valueE;
            ServiceBinder binder = (ServiceBinder) typedholder.valueB;
            // valueE and valueB feed both this entry and the service-module entry, where they are
            // read again.
            entries[1] = MathUtils.createViewModelProvider(moduleClass, new ModuleBinding(sessionService, clientConfig, flowDependencies, handler, providerE, binder));
            Class<ComposeViewModel> composeClass = ComposeViewModel.class;
            UpgradeService upgradeService = dependencies.getUpgradeService();
            DependencyProvider providerF = (DependencyProvider) typedholder.valueF;
            entries[2] = MathUtils.createViewModelProvider(composeClass, new BindingFactory(providerF, upgradeService, 4));
            Class<ServiceModule> serviceModuleClass = ServiceModule.class;
            ApiHolder apiHolder2 = dependencies.getApiHolder();
            ServiceApi serviceApi = dependencies.getServiceApi();
            DependencyProvider providerE2 = (DependencyProvider) typedholder.valueE;
            ServiceBinder binder2 = (ServiceBinder) typedholder.valueB;
            entries[3] = MathUtils.createViewModelProvider(serviceModuleClass, new ScreenFactory4(providerE2, apiHolder2, serviceApi, binder2, 16));
            Class<RouteService> routeClass = RouteService.class;
            RouteConfig routeConfig = dependencies.getRouteConfig();
            DependencyProvider providerC = (DependencyProvider) typedholder.valueC;
            // The route entry reuses binder2, the same valueB binder used for the service-module
            // entry.
            entries[4] = MathUtils.createViewModelProvider(routeClass, new ScreenFactory3(providerC, routeConfig, binder2, 10));
            return CollectionsKt.toList(entries);
        }
        }
    }
}
